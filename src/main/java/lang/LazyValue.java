/*
 * Delegates to Kotlin's lazy, which by default synchronizes so the initializer runs at most once
 * across threads.
 */
package lang;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A value computed on first use, once. */
public final class LazyValue implements Lazy<Object> {
    private final Lazy<Object> inner;

    public LazyValue(Function0<?> initializer) {
        // The cast is unchecked; whatever the initializer returns is handed out as Object.
        this.inner = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return inner.getValue();
    }

    @Override
    public boolean isInitialized() {
        return inner.isInitialized();
    }
}
