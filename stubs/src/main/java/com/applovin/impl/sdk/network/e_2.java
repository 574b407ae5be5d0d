// Stand-in for one of AppLovin's merged internals (outside code): a postback request.
package com.applovin.impl.sdk.network;

public class e_2 {
    public final String url;

    public e_2(String url) {
        this.url = url;
    }
}
