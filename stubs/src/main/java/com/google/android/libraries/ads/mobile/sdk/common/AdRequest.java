// Stand-in: the ads SDK's ad request.
package com.google.android.libraries.ads.mobile.sdk.common;

public class AdRequest extends BaseRequest {
}
