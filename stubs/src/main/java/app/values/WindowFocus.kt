// Stand-in: the SDK's window focus listener, which tells the focus tracker of focus changes.
package app.values

import ads_mobile_sdk.FocusTracker
import android.view.ViewTreeObserver

fun interface FocusListener {
    fun onFocusChanged(focused: Boolean)
}

class WindowFocusObserver : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        val tracker = FocusTracker
        if (tracker.focused != hasFocus) {
            tracker.focused = hasFocus
            if (tracker.started) {
                tracker.notifyFocus(hasFocus)
                tracker.listener?.onFocusChanged(hasFocus)
            }
        }
    }
}
