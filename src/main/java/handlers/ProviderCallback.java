package handlers;

import com.google.firebase.inject.Provider;

/** Hears that a deferred provider became available. */
public interface ProviderCallback {
    void onAvailable(Provider provider);
}
