// Stand-in: Kotlin's roundToInt and a duration's making under short names.
package qj

import kotlin.math.roundToInt
import kotlin.time.toDuration

object d_2 {
    @JvmStatic
    fun G(value: Float): Int = value.roundToInt()

    /** A duration of value in unit, as its raw value (mi.a): whole milliseconds. */
    @JvmStatic
    fun L(value: Int, unit: kotlin.time.DurationUnit): Long = value.toDuration(unit).inWholeMilliseconds
}
