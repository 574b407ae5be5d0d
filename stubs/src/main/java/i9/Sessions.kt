// Stand-in: Firebase Sessions' internals under their short names, plain holders: the lifecycle
// listener's registration (p_2 with the app, the settings and their local and remote values; o_2,
// u0_2), the session manager (b1_2: its data store e, session generator b, current details h,
// subscribers' sessions c), a session (Session), its details (h0_2), the data update (z0_2) and the
// session source (y0_2), and the clock (f1_2).
package i9

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import java.util.UUID

class p_2(@JvmField val a: App, @JvmField val b: Settings) {
    class App {
        @JvmField val listeners = ArrayList<o_2>()

        fun addLifecycleEventListener(listener: o_2) {
            listeners.add(listener)
        }
    }

    /** Whether sessions are enabled: a_3 the local setting, b the remote one; b(...) updates them. */
    class Settings(@JvmField val a_3: Value, @JvmField val b: Value) {
        @JvmField var updates = 0

        fun b(continuation: Continuation<Any?>): Any? {
            updates++
            return Unit
        }
    }

    class Value(private val enabled: Boolean?) {
        fun a(): Boolean? = enabled
    }
}

/** The lifecycle service the listener tells of app events. */
class u0_2

class o_2(@JvmField val lifecycle: u0_2)

enum class y0_2 { FALLBACK }

class Session(@JvmField val a: String, @JvmField val index: Int)

class h0_2(@JvmField val a_3: Session?, @JvmField val b: Any?, @JvmField val c: Any?) {
    companion object {
        /** A copy whose session is session (the one copy the code makes, mask 4). */
        @JvmStatic
        fun a(details: h0_2, session: Session, b: Any?, c: Any?, mask: Int) = h0_2(session, b, details.c)
    }
}

/** The current session's store update. */
class z0_2(private val manager: b1_2, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(data: Any?, continuation: Any?): Any? = manager.h
}

class b1_2(@JvmField val e: Store, @JvmField val c: Subscribers, private val expired: Boolean) {
    @JvmField val b = Generator()
    @JvmField var h: h0_2? = null
    @JvmField val told = ArrayList<Pair<String, y0_2>>()

    /** Whether a new session is due for these details. */
    fun e(details: h0_2): Boolean = expired

    fun interface Store {
        fun a(update: z0_2, continuation: Continuation<Any?>): Any?
    }

    class Generator {
        fun a(current: Session?): Session = Session(UUID.randomUUID().toString().replace("-", ""), (current?.index ?: -1) + 1)
    }

    /** The sessions its subscribers see: e the context they are told in. */
    class Subscribers(@JvmField val e: CoroutineContext) {
        @Volatile @JvmField var current: Session? = null
    }

    companion object {
        /** Tells of the session and where it came from. */
        @JvmStatic
        fun a(manager: b1_2, sessionId: String, source: y0_2, continuation: Continuation<Any?>): Any? {
            manager.told.add(sessionId to source)
            return Unit
        }
    }
}

class f1_2 {
    @JvmField val c: Long = System.currentTimeMillis()

    companion object {
        @JvmStatic
        fun a(): f1_2 = f1_2()
    }
}
