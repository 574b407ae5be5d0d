package core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Supplies the coroutine context that the SDK's background work runs on.
 */
public class Supplier {
    public static final Supplier defaultDispatchers = new Supplier();

    public CoroutineContext get() {
        return Dispatchers.getIO();
    }
}
