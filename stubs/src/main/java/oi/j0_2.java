// Stand-in: kotlinx-coroutines' Deferred under the short name the code uses, handing on to it: z
// awaits the value with the caller's continuation.
package oi;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

public final class j0_2 {
    public final Deferred<Object> deferred;

    public j0_2(Deferred<Object> deferred) {
        this.deferred = deferred;
    }

    @SuppressWarnings("unchecked")
    public Object z(Continuation<?> continuation) {
        return deferred.await((Continuation<Object>) continuation);
    }
}
