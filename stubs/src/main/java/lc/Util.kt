// Stand-in: the media library's small helpers: assertions and logging (a), CSS colours (c_2),
// a consumer (d_2), the MPEG timestamp adjuster (r_2) and platform values (s_2).
package lc

import android.graphics.Color
import android.os.Build
import android.util.Log

object a {
    @JvmStatic
    fun i(expression: Boolean) {
        if (!expression) {
            throw IllegalStateException()
        }
    }

    @JvmStatic
    fun c(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun b(message: String, expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException(message)
        }
    }

    @JvmStatic
    fun A(tag: String, message: String) {
        Log.w(tag, message)
    }
}

object c_2 {
    private val RGB = Regex("^rgba?\\(([^)]*)\\)$")

    /** Parses "#rrggbb", "#aarrggbb" (or "#rrggbbaa" when alphaLast), "rgb(r,g,b)", "rgba(r,g,b,a)" or a colour name. */
    @JvmStatic
    fun a(value: String, alphaLast: Boolean): Int {
        val text = value.replace(" ", "")
        val rgb = RGB.find(text)
        if (rgb != null) {
            val parts = rgb.groupValues[1].split(",")
            val alpha = if (parts.size == 4) {
                if (alphaLast) (parts[3].toFloat() * 255).toInt() else parts[3].toInt()
            } else {
                255
            }
            return Color.argb(alpha, parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
        }
        if (text.length == 9 && text.startsWith("#") && alphaLast) {
            val rgba = text.substring(1).toLong(16)
            return ((rgba and 0xFF) shl 24 or (rgba ushr 8)).toInt()
        }
        return Color.parseColor(text)
    }
}

fun interface d_2 {
    fun accept(value: Any?)
}

/** Converts 90 kHz MPEG timestamps to microseconds, shifted by a (microseconds). */
class r_2(@JvmField val a: Long) {
    fun b(pts90kHz: Long): Long = pts90kHz * 1_000_000L / 90_000L + a
}

object s_2 {
    @JvmField
    val a_3: Int = Build.VERSION.SDK_INT

    @JvmField
    val c = ByteArray(0)
}
