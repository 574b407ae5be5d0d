// Stand-in: kotlinx-coroutines' builder and delay functions under a short name, handing on to the
// real library.
package oi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class g0_2 {
    private g0_2() {
    }

    /**
     * launch; bit 1 of mask takes the empty context, bit 2 the default start. The block is taken
     * raw, as the code's suspend lambdas are typed on Object.
     */
    @SuppressWarnings("unchecked")
    public static Job y(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** launch, for a block typed as a suspend function. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job y(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return y(scope, context, start, (Function2) block, mask);
    }

    /** delay, called with the caller's continuation. */
    public static Object l(long timeMillis, Continuation<? super kotlin.Unit> continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /** delay, as l. */
    public static Object m(long timeMillis, Continuation<? super kotlin.Unit> continuation) {
        return l(timeMillis, continuation);
    }

    /** CoroutineScope(context). */
    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** CoroutineScope(context), as b. */
    public static CoroutineScope f(CoroutineContext context) {
        return b(context);
    }

    /** isActive of a scope. */
    public static boolean w(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** ensureActive of a context. */
    public static void n(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** The Job of a context. */
    public static Job s(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** invokeOnCompletion, run at once when the job already completes. */
    public static DisposableHandle v(Job job, boolean onCancelling, Function1<? super Throwable, Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
