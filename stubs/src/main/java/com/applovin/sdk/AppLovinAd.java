// Stand-in for AppLovin's public ad type (outside code).
package com.applovin.sdk;

public interface AppLovinAd {
}
