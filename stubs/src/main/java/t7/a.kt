// Stand-in: the SDK's merged helpers: l refuses an argument with its message.
package t7

object a {
    @JvmStatic
    fun l(message: String): Nothing = throw IllegalArgumentException(message)
}
