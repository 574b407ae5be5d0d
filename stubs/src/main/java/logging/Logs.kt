// Stand-in: the event transport's logger, writing to android.util.Log under a prefixed tag.
package logging

import android.util.Log

object Logs {
    @JvmStatic fun tagFor(tag: String) = "TRuntime.$tag"

    @JvmStatic
    fun debug(tag: String, format: String, arg: Any?) {
        val fullTag = tagFor(tag)
        if (Log.isLoggable(fullTag, Log.DEBUG)) Log.d(fullTag, String.format(format, arg))
    }
}
