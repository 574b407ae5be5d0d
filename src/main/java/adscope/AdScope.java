package adscope;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The scope that ad work runs in, on the main thread. */
public final class AdScope {
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
}
