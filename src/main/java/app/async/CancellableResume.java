package app.async;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx-coroutines' cancellable continuation, as suspendCancellableCoroutine builds it, under the
 * names the code calls: prepare, then hand it to a callback, then awaitResult gives the value or
 * COROUTINE_SUSPENDED.
 */
public class CancellableResume extends CancellableContinuationImpl<Object> {
    public CancellableResume(int mode, Continuation<Object> delegate) {
        super(delegate, mode);
    }

    public void prepare() {
        initCancellability();
    }

    public Object awaitResult() {
        return getResult();
    }

    public void onCancel(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }
}
