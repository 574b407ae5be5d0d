package app.attestation;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

import components.ComponentSpec;

import container.ScopedComponentContainer;

/**
 * Supplies an object on demand, and what it builds depends on the kind. Kind 0 builds a
 * HeartBeatStore and kind 1 asks FirebaseApp for its value. Any other kind runs a component's
 * factory inside a container scoped to that component.
 */
public final class ProviderFactory implements Provider {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProviderFactory(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // The meaning of first and second changes with kind, and the casts here must match
        // whatever the constructor was given.
        switch (this.kind) {
            case 0:
                return new HeartBeatStore((Context) this.first, (String) this.second);
            case 1:
                return FirebaseApp.b((FirebaseApp) this.second, (Context) this.first);
            default:
                ComponentSpec component = (ComponentSpec) this.second;
                return component.factory.create(new ScopedComponentContainer(component, (ComponentRuntime) this.first));
        }
    }

    /**
     * This sets kind 1 and stores the context as first and the app as second, which is the order
     * case 1 reads them in.
     */
    public ProviderFactory(FirebaseApp firebaseApp, Context context) {
        this.kind = 1;
        this.second = firebaseApp;
        this.first = context;
    }
}
