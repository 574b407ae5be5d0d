// Stand-in for the ad SDK's MaxAdPlacer (com.applovin): keeps the positions it was told were
// filled.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.ArrayList;
import java.util.List;

public class MaxAdPlacer {
    public final List<Integer> filled = new ArrayList<>();

    public static void a(MaxAdPlacer placer, int position) {
        placer.filled.add(position);
    }
}
