// Stand-in for Crashlytics' NDK registrar (a crash-reporting service, not rebuilt): a gives its
// native component, which records nothing.
package com.google.firebase.crashlytics.ndk;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;

import container.ScopedComponentContainer;

public final class CrashlyticsNdkRegistrar {
    public static CrashlyticsNativeComponent a(CrashlyticsNdkRegistrar registrar, ScopedComponentContainer container) {
        return new CrashlyticsNativeComponent() {
        };
    }
}
