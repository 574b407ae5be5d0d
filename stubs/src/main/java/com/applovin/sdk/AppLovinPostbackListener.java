// Stand-in for the ad SDK's AppLovinPostbackListener (com.applovin).
package com.applovin.sdk;

public interface AppLovinPostbackListener {
    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
