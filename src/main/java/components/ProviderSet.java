package components;

import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The values of a set of providers; providers wait in pending until values exists. */
public final class ProviderSet {
    public final Set<Provider> pending = ConcurrentHashMap.newKeySet();
    public volatile Set<Object> values;
}
