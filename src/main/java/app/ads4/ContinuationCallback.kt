package app.ads4

import app.async.CancellableResume

/**
 * Resumes a waiting coroutine when its callback fires: kind 0 waits on a completion and resumes
 * with Unit, kind 1 resumes with the bitmap delivered. A call after the wait was cancelled or
 * resumed is dropped.
 */
class ContinuationCallback(private val continuation: CancellableResume, private val kind: Int) {
    fun resume() {
        deliver(Unit)
    }

    fun deliver(value: Any?) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(if (kind == 0) Unit else value))
        }
    }
}
