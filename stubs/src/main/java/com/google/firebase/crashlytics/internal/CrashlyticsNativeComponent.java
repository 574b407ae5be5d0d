// Stand-in for Crashlytics' native crash component (Crashlytics is a crash-reporting service, not
// rebuilt).
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
