// Stand-in: kotlin.time.Duration's inWholeMilliseconds on a duration's raw value, which Java can't
// call by its own name. The raw value is nanoseconds shifted left by one, or milliseconds shifted
// left by one with the low bit set.
package time

object Durations {
    @JvmStatic
    fun inWholeMillis(raw: Long): Long = if (raw and 1L == 0L) (raw shr 1) / 1_000_000 else raw shr 1
}
