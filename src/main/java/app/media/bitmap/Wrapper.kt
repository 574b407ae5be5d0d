package app.media.bitmap

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the result receiver currently waiting for a bitmap. */
class Wrapper {
    val current = MutableStateFlow<Any?>(null)
}
