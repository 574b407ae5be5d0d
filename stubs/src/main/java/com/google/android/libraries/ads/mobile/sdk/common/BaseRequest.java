// Stand-in: the ads SDK's base ad request.
package com.google.android.libraries.ads.mobile.sdk.common;

public class BaseRequest {
}
