// Stand-in for AppLovin's ad service (outside code): tells the listener of a loaded ad or an error.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdServiceImpl {
    public static void f(AppLovinAdServiceImpl service, AppLovinAd ad, AppLovinAdLoadListener listener) {
        listener.adReceived(ad);
    }

    public static void b(AppLovinAdServiceImpl service, AppLovinError error, AppLovinAdLoadListener listener) {
        listener.failedToReceiveAd(error.code);
    }
}
