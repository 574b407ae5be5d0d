// Stand-in for Unity Ads' internal InitializationListener (com.unity3d.ads).
package com.unity3d.ads;

public interface InitializationListener {
    void onSdkInitializationFailed(String message);
}
