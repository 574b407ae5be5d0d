// Stand-in: the media library's state assertion.
package asserts

object Asserts {
    @JvmStatic fun checkState(expression: Boolean) = check(expression)
}
