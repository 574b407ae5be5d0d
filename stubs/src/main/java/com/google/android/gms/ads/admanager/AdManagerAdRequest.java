// Stand-in: Google Mobile Ads' Ad Manager request.
package com.google.android.gms.ads.admanager;

public final class AdManagerAdRequest {
}
