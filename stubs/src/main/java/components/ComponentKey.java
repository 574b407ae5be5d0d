// Stand-in: Firebase's qualified component key under the name the code uses; hands on to the
// served Qualified.
package components;

import com.google.firebase.components.Qualified;

public final class ComponentKey {
    public final Qualified<Object> qualified;

    private ComponentKey(Qualified<Object> qualified) {
        this.qualified = qualified;
    }

    @SuppressWarnings("unchecked")
    public static ComponentKey of(Class<?> type) {
        return new ComponentKey((Qualified<Object>) (Qualified<?>) Qualified.unqualified(type));
    }
}
