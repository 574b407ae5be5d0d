// Stand-in: kotlin's exhausted-when failure under the name the code calls it by.
package app.checks

object Checks {
    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}
