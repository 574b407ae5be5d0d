// Stand-in: kotlin's failure for a `when` with no matching branch, under its short name.
package i9

object t_2 {
    @JvmStatic
    fun i(): Nothing = throw NoWhenBranchMatchedException()
}
