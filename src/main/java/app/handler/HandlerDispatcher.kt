package app.handler

import android.os.Handler
import android.os.Looper
import app.dispatch.DispatcherBase

open class HandlerDispatcher(val handler: Handler) :
    DispatcherBase() {

    constructor(looper: Looper) : this(Handler(looper))

    final override fun cancel(runnable: Runnable) {
        // This removes only posts that are still pending, not runs already started.
        handler.removeCallbacks(runnable)
    }

    // Runs at once when no delay is asked and the caller is already on the handler's thread.
    final override fun schedule(timeMillis: Long, runnable: Runnable) {
        // A delay of zero or less is never posted delayed.
        if (timeMillis > 0) {
            handler.postDelayed(runnable, timeMillis)
        } else if (Looper.myLooper() == handler.looper) {
            // This runs before schedule returns, so cancel cannot stop it.
            runnable.run()
        } else {
            handler.post(runnable)
        }
    }
}
