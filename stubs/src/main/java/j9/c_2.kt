// Stand-in: Firebase Sessions' dependencies under their short name: a_3 the registry of sessions
// subscribers by name; b gives them.
package j9

import kotlin.coroutines.Continuation

object c_2 {
    @JvmField val a_3 = Registry()

    class Registry {
        @JvmField val subscribers = LinkedHashMap<String, Any>()

        fun b(continuation: Continuation<Any?>): Any? = LinkedHashMap(subscribers)
    }
}
