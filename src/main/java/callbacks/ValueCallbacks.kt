package callbacks

/** Receives a value, or the news that there is none. */
class ValueCallbacks(val onValue: (Any?) -> Any?, val onEmpty: () -> Any?)
