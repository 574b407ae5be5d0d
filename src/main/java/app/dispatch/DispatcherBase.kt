package app.dispatch

/** Runs tasks later or at once, and takes back the ones not yet run. */
abstract class DispatcherBase {

    abstract fun cancel(runnable: Runnable)

    abstract fun schedule(timeMillis: Long, runnable: Runnable)
}
