// Stand-in for AppLovin MAX's ad view (outside code): keeps the load state it was last handed.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public Object last;

    public static void l(MaxAdViewImpl view, com.applovin.impl.mediation.ads.a.a_2 listener, com.applovin.impl.i_2 state) {
        view.last = state;
    }
}
