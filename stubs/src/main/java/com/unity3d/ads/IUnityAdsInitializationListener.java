// Stand-in for Unity Ads' IUnityAdsInitializationListener (com.unity3d.ads).
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationFailed(String message);
}
