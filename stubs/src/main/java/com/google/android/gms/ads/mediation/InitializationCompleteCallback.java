// Stand-in: the ads SDK's callback that a mediation adapter's initialization ends with.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String message);
}
