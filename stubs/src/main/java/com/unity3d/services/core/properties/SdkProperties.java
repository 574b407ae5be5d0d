// Stand-in for Unity Ads' SDK properties (com.unity3d internals): tells initialisation listeners
// that initialisation failed with a message.
package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.InitializationListener;

public final class SdkProperties {
    private SdkProperties() {
    }

    public static void b(IUnityAdsInitializationListener listener, String message) {
        listener.onInitializationFailed(message);
    }

    public static void c(InitializationListener listener, String message) {
        listener.onSdkInitializationFailed(message);
    }
}
