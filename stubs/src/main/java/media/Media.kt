// Stand-in: the media library's timestamp adjuster, byte reader, null assertion and API level.
package media

/** Adjusts sample times by offsetUs; lastUnadjustedUs is the last time seen, unset at start. */
class TimeAdjuster(@JvmField var offsetUs: Long) {
    @JvmField var lastUnadjustedUs = UNSET
    @JvmField var firstUs = UNSET

    fun firstSampleUs() = firstUs

    companion object {
        const val UNSET = -9223372036854775807L
    }
}

/** Reads data from its position up to its end. */
class ByteArrayReader(@JvmField val data: ByteArray) {
    @JvmField var position = 0

    fun bytesLeft() = data.size - position
}

object MediaAsserts {
    @JvmStatic fun <T> checkNotNull(value: T?): T = checkNotNull(value) { "null" }
}

object MediaUtil {
    @JvmField val apiLevel = android.os.Build.VERSION.SDK_INT
}
