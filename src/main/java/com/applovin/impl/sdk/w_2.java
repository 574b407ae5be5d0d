package com.applovin.impl.sdk;

import app.seltatia.SeltaTiaAd;

import gam.LoadListener;

/**
 * Deferred calls chosen by kind: 18 loads an ad (second is the app context it loads in) and hands
 * it to the waterfall's load listener.
 */
public final class w_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public w_2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18: {
                SeltaTiaAd ad = (SeltaTiaAd) first;
                ad.load();
                ((LoadListener) third).onLoaded(ad);
                return;
            }
        }
    }
}
