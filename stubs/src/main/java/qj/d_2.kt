// Stand-in: Kotlin's roundToInt under a short name.
package qj

import kotlin.math.roundToInt

object d_2 {
    @JvmStatic
    fun G(value: Float): Int = value.roundToInt()
}
