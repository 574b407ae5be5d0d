package common

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume

/** Waits until a view has been laid out. */
object ViewWaiter {
    /** Unit when the view is laid out already; else suspends and resumes after its next layout. */
    @JvmStatic
    fun await(view: View, continuation: Continuation<Any?>): Any? {
        if (view.isLaidOut) return Unit
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                v.removeOnLayoutChangeListener(this)
                continuation.resume(Unit)
            }
        })
        return COROUTINE_SUSPENDED
    }
}
