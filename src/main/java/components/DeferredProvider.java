package components;

import com.google.firebase.inject.Provider;

import handlers.ProviderCallback;

/** A provider whose delegate is provided once, later; the handler hears when it is. */
public final class DeferredProvider implements Provider {
    public static final Provider NOT_SET = () -> null;

    public volatile Provider delegate = NOT_SET;
    public ProviderCallback handler = provider -> { };

    @Override
    public Object get() {
        return delegate.get();
    }
}
