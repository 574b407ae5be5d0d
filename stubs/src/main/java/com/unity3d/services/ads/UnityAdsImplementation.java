// Stand-in for Unity Ads' implementation (com.unity3d internals): tells a load listener that the
// placement loaded.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsLoadListener;

public final class UnityAdsImplementation {
    private UnityAdsImplementation() {
    }

    public static void b(IUnityAdsLoadListener listener, String placementId) {
        listener.onUnityAdsAdLoaded(placementId);
    }
}
