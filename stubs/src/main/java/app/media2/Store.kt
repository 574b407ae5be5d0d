// Stand-in: androidx DataStore's internals under the short names the code uses: the migration
// scope (m_2), an update message (t0_2) and the store that handles it (g0_2, which keeps the
// messages), and a log message of a media file (k0_2).
package app.media2

import kotlin.coroutines.Continuation

class m_2

class t0_2(@JvmField val value: Any?)

class g0_2 {
    @JvmField val handled = ArrayList<t0_2>()

    companion object {
        @JvmStatic
        fun c(store: g0_2, message: t0_2, continuation: Continuation<Any?>): Any? {
            store.handled.add(message)
            return Unit
        }
    }
}

/** Kind 2 tells that a media file's access count is updated. */
class k0_2(private val kind: Int, private val file: Any?) : () -> Any? {
    override fun invoke(): Any? = "Updating the access count of $file"
}
