// Stand-in: Kotlin's error(message), under the name the code calls it by.
package errors

object Failures {
    @JvmStatic fun raise(message: String): Nothing = throw IllegalStateException(message)
}
