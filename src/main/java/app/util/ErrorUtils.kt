package app.util

/** Failure helpers of the coroutine code. */
object ErrorUtils {
    /** Fails with an IllegalStateException carrying message. */
    @JvmStatic
    fun fail(message: Any): Nothing = throw IllegalStateException(message.toString())
}
