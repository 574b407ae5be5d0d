package checks

import app.util.ErrorUtils

/** The failed state check of a value. */
object Checks {
    /** Fails with an IllegalStateException telling prefix, value and message in that order. */
    @JvmStatic
    fun fail(value: Any?, message: String, prefix: String): Nothing = ErrorUtils.fail(prefix + value + message)
}
