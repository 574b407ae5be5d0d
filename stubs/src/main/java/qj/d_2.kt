// Stand-in: a duration's making under a short name.
package qj

import kotlin.time.toDuration

object d_2 {
    /** A duration of value in unit, as its raw value (mi.a): whole milliseconds. */
    @JvmStatic
    fun L(value: Int, unit: kotlin.time.DurationUnit): Long = value.toDuration(unit).inWholeMilliseconds
}
