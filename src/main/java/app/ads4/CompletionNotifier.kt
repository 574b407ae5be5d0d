package app.ads4

/** Tells its listeners once the work it stands for completes; a later listener hears at once. */
class CompletionNotifier {
    private val listeners = ArrayList<ContinuationCallback>()
    private var completed = false

    fun addListener(listener: ContinuationCallback) {
        synchronized(listeners) {
            if (!completed) {
                listeners.add(listener)
                return
            }
        }
        listener.resume()
    }

    fun complete() {
        val waiting = synchronized(listeners) {
            completed = true
            listeners.toList().also { listeners.clear() }
        }
        waiting.forEach { it.resume() }
    }
}
