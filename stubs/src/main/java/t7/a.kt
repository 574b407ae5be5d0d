// Stand-in: the SDK's merged helpers: l refuses an argument with its message, p fails a state
// check with it.
package t7

object a {
    @JvmStatic
    fun l(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun p(message: String): Nothing = app.util.ErrorUtils.fail(message)
}
