// Stand-in for Unity Ads' IUnityAdsLoadListener (com.unity3d.ads).
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);
}
