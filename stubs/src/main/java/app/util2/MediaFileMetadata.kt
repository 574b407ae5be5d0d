// Stand-in: the SDK's media file metadata under short names: s_2 a file's metadata (its path, access
// count d, size, duration and last access date), v_2 the manager that keeps it in memory and logs
// through b, r_2 the holder of the manager.
package app.util2

import android.util.Log
import java.io.File
import java.util.Date
import kotlin.coroutines.Continuation

class s_2(
    @JvmField val a: String,
    @JvmField val d: Long,
    @JvmField val size: Long,
    @JvmField val duration: Long,
    @JvmField val date: Date,
) {
    companion object {
        /** A copy with the given access count and date (the one copy the code makes, mask 183). */
        @JvmStatic
        fun a(metadata: s_2, path: String?, accessCount: Long, size: Long, duration: Long, date: Date, mask: Int) =
            s_2(metadata.a, accessCount, metadata.size, metadata.duration, date)
    }
}

class v_2(@JvmField val b: Logger) {
    private val metadata = HashMap<String, s_2>()

    /** The file's metadata, or null. */
    fun c(file: File, continuation: Continuation<Any?>): Any? = synchronized(metadata) { metadata[file.path] }

    fun e(value: s_2) {
        synchronized(metadata) { metadata[value.a] = value }
    }

    class Logger {
        fun b(tag: String, message: () -> Any?) {
            Log.d(tag, message().toString())
        }
    }
}

class r_2(private val manager: v_2) {
    companion object {
        @JvmStatic
        fun b(owner: r_2): v_2 = owner.manager
    }
}
