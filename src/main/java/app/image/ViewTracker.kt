package app.image

import android.view.View
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** A weakly held view and the processor that runs on it while it lives. */
class ViewTracker(@JvmField val viewRef: WeakReference<View>, @JvmField val processor: Processor) {
    /** Works on the view and gives a ProcessResult, or COROUTINE_SUSPENDED to resume later. */
    fun interface Processor {
        fun process(context: CoroutineContext, view: View, continuation: Continuation<Any?>): Any?
    }
}

/** What a processor found on the view. */
class ProcessResult
