package app.util2

/** A receiver waiting for one value: deliver hands it on. */
class Result(private val onValue: (Any?) -> Any?) {
    fun deliver(value: Any?) {
        onValue(value)
    }
}
