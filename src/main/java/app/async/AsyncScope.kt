package app.async

/** The scope a suspend block runs in. */
typealias AsyncScope = kotlinx.coroutines.CoroutineScope
