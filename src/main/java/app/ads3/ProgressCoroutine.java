/*
 * Finds a named target through AdController and, if it is a ProgressView, posts a PositionSeekTask
 * carrying startMs, endMs and rate to the main thread. invoke clones the lambda through create and
 * runs invokeSuspend at once. A missing or mistyped target is reported under the action name
 * "progress" and nothing is posted.
 */
package app.ads3;

import ads.playable.MainThread;
import ads.render.ProgressView;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/** Sends a "progress" update to the looked-up target on the main thread. */
public final class ProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long endMs;
    public final String playerName;
    public final float rate;
    public final AdController controller;
    /**
     * Holds the object passed to create; invokeSuspend never reads it.
     */
    public Object scope;
    public final long startMs;

    public ProgressCoroutine(AdController controller, String playerName, Continuation continuation, long startMs, long endMs, float rate) {
        super(2, continuation);
        this.controller = controller;
        this.playerName = playerName;
        this.startMs = startMs;
        this.endMs = endMs;
        this.rate = rate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh copy holding all the progress values, so one instance can be
        // invoked repeatedly.
        ProgressCoroutine progressCoroutine = new ProgressCoroutine(this.controller, this.playerName, continuation, this.startMs, this.endMs, this.rate);
        progressCoroutine.scope = obj;
        return progressCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuationObj) {
        // Returns invokeSuspend's result, which is always Unit because every path returns
        // Unit.INSTANCE.
        return ((ProgressCoroutine) create((CoroutineScope) obj, (Continuation) continuationObj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdController adController = this.controller;
        String str = this.playerName;
        // Rethrows a failure result before any lookup happens.
        ResultKt.throwOnFailure(obj);
        Object target = adController.findTarget(str);
        if (target == null) {
            AdController.reportMissing(adController, "progress", str);
            return Unit.INSTANCE;
        }
        Object cast = null;
        try {
            // Class.cast throws ClassCastException for a wrong type; catching it leaves cast null,
            // which is reported as a ProgressView mismatch.
            cast = ProgressView.class.cast(target);
        } catch (Throwable unused) {
        }
        ProgressView progressView = (ProgressView) cast;
        if (progressView == null) {
            AdController.reportTypeMismatch(adController, "progress", str, ProgressView.class.getSimpleName());
            return Unit.INSTANCE;
        }
        // The values pass through unchanged; for example 0, 1000 and 1.0f reach setProgress
        // exactly as given.
        MainThread.runOnMainThread(new PositionSeekTask(progressView, this.startMs, this.endMs, this.rate));
        return Unit.INSTANCE;
    }
}
