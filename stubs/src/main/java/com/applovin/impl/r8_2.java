// Stand-in for the ad SDK's postback service (com.applovin internals): tells the listener how a
// postback to url went.
package com.applovin.impl;

import com.applovin.sdk.AppLovinPostbackListener;

public class r8_2 {
    public static void b(r8_2 service, AppLovinPostbackListener listener, String url, boolean successful,
                         String first, String second) {
        if (successful) {
            listener.onPostbackSuccess(url);
        } else {
            listener.onPostbackFailure(url, -1);
        }
    }

    public static void e(r8_2 service, com.applovin.impl.sdk.network.e_2 request, AppLovinPostbackListener listener) {
        listener.onPostbackSuccess(request.url);
    }
}
