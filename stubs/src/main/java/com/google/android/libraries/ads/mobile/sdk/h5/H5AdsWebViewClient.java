// Stand-in: the ads SDK's H5 web view client: a is the web view it runs scripts in.
package com.google.android.libraries.ads.mobile.sdk.h5;

import android.webkit.WebView;

public class H5AdsWebViewClient {
    public final WebView a;

    public H5AdsWebViewClient(WebView webView) {
        this.a = webView;
    }
}
