// Stand-in for Crashlytics' component registrar (Crashlytics is a crash-reporting service, not
// rebuilt): the keys of its background, blocking and lightweight executors.
package com.google.firebase.crashlytics;

import components.ComponentKey;

public final class CrashlyticsRegistrar {
    public final ComponentKey a_3;
    public final ComponentKey b;
    public final ComponentKey c;

    public CrashlyticsRegistrar(ComponentKey background, ComponentKey blocking, ComponentKey lightweight) {
        this.a_3 = background;
        this.b = blocking;
        this.c = lightweight;
    }
}
