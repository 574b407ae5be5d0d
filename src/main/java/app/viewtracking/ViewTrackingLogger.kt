/*
 * Builds a log message for a view only when invoked, with kind choosing the text. Kinds 0, 2 and 9
 * give the start message, and kinds 4 to 8 describe failed checks. Kind 1, kind 3 and any kind
 * below 0 or above 9 give the stop message.
 */
package app.viewtracking

import android.view.View
import kotlin.jvm.internal.Lambda

/** Builds the log message selected by [kind] for [view]. */
class ViewTrackingLogger(
    val view: View,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> "Start tracking - $view"
        1 -> "Stop tracking - $view"
        2 -> "Start tracking - $view"
        3 -> "Stop tracking - $view"
        4 -> "Check failed: view visibility (false), must be true - $view"
        5 -> "Check failed: view window focus (false), must be true - $view"
        6 -> "Check failed: view is completely clipped - $view"
        7 -> "Check failed: content or root layout not found - $view"
        8 -> "Check failed: view is out of current window - $view"
        9 -> "Start tracking - $view"
        else -> "Stop tracking - $view"
    }
}
