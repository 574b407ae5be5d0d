package helpers

import android.content.Context

/** A helper bound to a context. */
class Helper private constructor(@JvmField val context: Context) {
    companion object {
        @JvmStatic
        fun from(context: Context): Helper {
            return Helper(context)
        }
    }
}
