package helpers

import android.content.Context

/** A helper bound to a context. */
class Helper private constructor(@JvmField val context: Context) {
    companion object {
        /** Whether a helper was made yet. */
        @JvmField
        var flag = false

        @JvmStatic
        fun from(context: Context): Helper {
            flag = true
            return Helper(context)
        }
    }
}
