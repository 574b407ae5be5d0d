// Stand-in: Firebase's container scoped to one component, under the name the code uses; hands on to
// the served ComponentRuntime.
package container;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import components.ComponentKey;
import components.ComponentSpec;

import java.util.Set;

public final class ScopedComponentContainer {
    private final ComponentRuntime runtime;

    /**
     * The component argument is ignored, so undeclared dependencies reach runtime; Firebase's
     * restricted container throws for them.
     */
    public ScopedComponentContainer(ComponentSpec component, ComponentRuntime runtime) {
        this.runtime = runtime;
    }

    public <T> T get(Class<T> type) {
        return runtime.get(type);
    }

    public Object getQualified(ComponentKey key) {
        return runtime.get(key.qualified);
    }

    public Set<Object> setOf(ComponentKey key) {
        return runtime.setOf(key.qualified);
    }

    public <T> Provider<T> getProvider(Class<T> type) {
        return runtime.getProvider(type);
    }

    public <T> Deferred<T> getDeferred(Class<T> type) {
        return runtime.getDeferred(type);
    }
}
