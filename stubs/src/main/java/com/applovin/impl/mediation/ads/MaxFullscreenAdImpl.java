// Stand-in for AppLovin MAX's fullscreen ad (outside code): its listener keeps the last ad or error.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.g3_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    public static class b_2 {
        public Object last;

        public static void b(b_2 listener, g3_2 wrapper, MaxAd ad) {
            listener.last = ad;
        }

        public static void a(b_2 listener, String unit, MaxError error) {
            listener.last = error;
        }
    }
}
