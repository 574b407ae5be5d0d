// Stand-in for AppLovin's ad service error (outside code).
package com.applovin.impl.sdk;

public class AppLovinError {
    public final int code;

    public AppLovinError(int code) {
        this.code = code;
    }
}
