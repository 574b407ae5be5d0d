/*
 * Suspends a coroutine until a view has been laid out. invoke makes a fresh copy through create
 * and runs it with Unit. invokeSuspend returns Unit at once if the view is already laid out;
 * otherwise it adds a one-shot layout listener and suspends, and when resumed it runs again with
 * label 1 and returns Unit.
 */
package app.viewtask

import android.view.View
import app.ads4.ContinuationCallback
import app.async.CancellableResume
import app.continuation.SuspendLambdaBase
import com.google.crypto.tink.shaded.protobuf.n1_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A suspend block on a view. Kind 7, the one the code builds, waits until the view has been laid
 * out, so that its size is known.
 */
class ViewSuspendLambda(private val view: View, completion: Continuation<Any?>?, private val kind: Int) :
    SuspendLambdaBase(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {
    private var label = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        ViewSuspendLambda(view, completion, kind)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as ViewSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure the coroutine was resumed with.
        result.getOrThrow()
        if (label == 1 || view.isLaidOut) {
            return Unit
        }
        // Set before suspending so that the run after resume returns Unit.
        label = 1
        val continuation = CancellableResume(1, n1_2.s(this))
        continuation.prepare()
        val callback = ContinuationCallback(continuation, 0)
        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                // The listener removes itself first, so only the first layout change resumes the
                // coroutine.
                v.removeOnLayoutChangeListener(this)
                callback.resume()
            }
        }
        view.addOnLayoutChangeListener(listener)
        // On cancellation the listener is taken off, so it does not stay on the view.
        continuation.onCancel { view.removeOnLayoutChangeListener(listener) }
        return continuation.awaitResult()
    }
}
