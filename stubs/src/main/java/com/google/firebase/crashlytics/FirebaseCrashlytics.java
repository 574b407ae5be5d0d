// Stand-in for Crashlytics (a crash-reporting service, not rebuilt): init keeps the app and the
// executors it was started with; it reports nothing.
package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Deferred;
import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.concurrent.ExecutorService;

public final class FirebaseCrashlytics {
    public final FirebaseApp app;
    public final ExecutorService backgroundExecutor;

    private FirebaseCrashlytics(FirebaseApp app, ExecutorService backgroundExecutor) {
        this.app = app;
        this.backgroundExecutor = backgroundExecutor;
    }

    public static FirebaseCrashlytics init(FirebaseApp app, FirebaseInstallationsApi installations, Deferred nativeComponent,
            Deferred analytics, Deferred remoteConfig, ExecutorService background, ExecutorService blocking,
            ExecutorService lightweight) {
        return new FirebaseCrashlytics(app, background);
    }
}
