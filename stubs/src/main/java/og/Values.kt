// Stand-in: the ad SDK's value helpers (q_2: splitting, parsing, clamping and colour channels), its
// error (e_2) and a success callback (j_2).
package og

import android.graphics.Color

object q_2 {
    class Pair(@JvmField val a: String, @JvmField val b: String)

    /** Splits at the first ch; null without one. */
    @JvmStatic
    fun j(text: String, ch: Char): Pair? {
        val index = text.indexOf(ch)
        return if (index < 0) null else Pair(text.substring(0, index), text.substring(index + 1))
    }

    @JvmStatic
    fun Y(value: Any?): Float? = value?.toString()?.trim()?.toFloatOrNull()

    @JvmStatic
    fun W(value: Any?): Boolean? = value?.toString()?.trim()?.toBooleanStrictOrNull()

    @JvmStatic
    fun c0(value: Any?): Long? = value?.toString()?.trim()?.toLongOrNull()

    @JvmStatic
    fun C(min: Float, max: Float, value: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun P(pixel: Int): Float = Color.red(pixel).toFloat()

    @JvmStatic
    fun z(pixel: Int): Float = Color.green(pixel).toFloat()

    @JvmStatic
    fun g(pixel: Int): Float = Color.blue(pixel).toFloat()

    @JvmStatic
    fun c(pixel: Int): Float = Color.alpha(pixel).toFloat()

    /** The colour of the rounded channels; no alpha means opaque. */
    @JvmStatic
    fun T(red: Float, green: Float, blue: Float, alpha: Float?): Int =
        Color.argb(if (alpha == null) 255 else Math.round(alpha), Math.round(red), Math.round(green), Math.round(blue))

    object b {
        /** value as an Int, or fallback when it is no whole number. */
        @JvmStatic
        fun M(value: Any?, fallback: Int?): Int? = value?.toString()?.trim()?.toIntOrNull() ?: fallback
    }
}

class e_2(@JvmField val a: String?, @JvmField val b: Throwable?) {
    constructor(message: String) : this(message, null)

    constructor(error: Throwable) : this(error.message, error)
}

interface j_2 {
    fun onSuccess(result: Any?)
}
