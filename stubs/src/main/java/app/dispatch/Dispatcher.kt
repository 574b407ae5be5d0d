// Stand-in: the renderer's transition dispatcher; with no renderer here, a submitted transition's
// action runs on the main thread.
package app.dispatch

import android.os.Handler
import android.os.Looper
import app.transition.TransitionTask

class Dispatcher {
    private val main = Handler(Looper.getMainLooper())

    fun submit(task: TransitionTask) {
        main.post { task.action() }
    }
}
