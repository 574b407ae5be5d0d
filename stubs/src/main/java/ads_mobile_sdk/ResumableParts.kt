// Stand-in: the ads SDK's internals that ResumableTask's bodies run against: protobuf-lite
// messages (a bundle of extras, an event, extra params) and their builders, the ping queue and
// its errors, mute reasons and JSON getters, web view prefetch, the ping DAO, and telemetry scopes;
// plain holders that keep what is set on them.
package ads_mobile_sdk

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import tracking.TrackingListener

/** A builder: b before each write gives it its own copy of b_4, a hands back the message. */
open class au0(@JvmField var b_4: cu0) {
    private var shared = true

    fun b() {
        if (shared) {
            b_4 = b_4.copy()
            shared = false
        }
    }

    fun a(): cu0 {
        shared = true
        return b_4
    }
}

/** A map field: a while it may be changed; b gives a changeable copy. */
class gn1 : LinkedHashMap<Any?, Any?>() {
    @JvmField var a = true

    fun b(): gn1 = gn1().also { it.putAll(this) }
}

class ze_2 : cu0() {
    private var extras = gn1()

    override fun n(): au0 = app.values.BundleBuilder(this)

    override fun copy(): cu0 = ze_2().also { it.extras = extras.apply { a = false } }

    companion object {
        @JvmStatic fun b(message: ze_2): gn1 = message.extras
        @JvmStatic fun c(message: ze_2, extras: gn1) { message.extras = extras }
    }
}

class kv0(@JvmField val value: Any?)

class e23

class y13 : cu0() {
    @JvmField var eventName: String? = null
    @JvmField var bitField = 0
    @JvmField var timestamp = 0L

    fun b(name: String) {
        eventName = name
    }

    override fun n(): au0 = app.values.EventBuilder(this)

    override fun copy(): cu0 = y13().also {
        it.eventName = eventName
        it.bitField = bitField
        it.timestamp = timestamp
    }

    companion object {
        @JvmStatic fun b(event: y13): Int = event.bitField
        @JvmStatic fun c(event: y13, bits: Int) { event.bitField = bits }
        @JvmStatic fun d(event: y13, timestamp: Long) { event.timestamp = timestamp }
    }
}

class cq0 : cu0() {
    private var params = gn1()

    override fun n(): au0 = app.values.ParamsBuilder(this)

    override fun copy(): cu0 = cq0().also { it.params = params.apply { a = false } }

    companion object {
        @JvmStatic fun d(message: cq0): gn1 = message.params
        @JvmStatic fun m(message: cq0, params: gn1) { message.params = params }
    }
}

/** A ping's fetch error: qu0 (AdSteps.kt) carries its cause, ru0 its code. */
open class pu0

class ru0(@JvmField val c: Int) : pu0()

class PingQueue {
    @JvmField val pings = ArrayList<Any?>()

    fun j(ping: Any?) {
        pings.add(ping)
    }
}

class dn3 {
    @JvmField val e = PingQueue()
}

class fp2(@JvmField val s: dn3)

/** The renderer of JSON elements; it keeps what it was handed. */
class jx1 {
    @JvmField val rendered = ArrayList<Any?>()
}

/** The coroutine body over one JSON element: kind 9 hands it to a renderer, kind 28 logs it for a listener. */
class k5_2(@JvmField val first: Any?, @JvmField val second: Any?, completion: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind == 9) {
            (first as jx1).rendered.add(second)
        } else {
            Log.d("OMIDLIB", "element for ${second}: $first")
        }
        return Unit
    }
}

/** The offline ping DAO; a counts the pings that are marked sent. */
class n42 {
    @JvmField var sent = 0L

    companion object {
        @JvmStatic
        fun a(dao: n42, database: SQLiteDatabase) {
            dao.sent = DatabaseUtils.queryNumEntries(database, "offline_buffered_pings", "event_state = 1")
        }
    }
}

class tf1(@JvmField val reason: String, @JvmField val pingUrl: String)

class wt1

/** JSON getters: a string with a default, and an array or null. */
object rm {
    @JvmStatic
    fun a(json: JsonObject, key: String, default: String): String =
        json.get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: default

    @JvmStatic
    fun e(json: JsonObject, key: String): JsonArray? = json.get(key)?.takeIf { it.isJsonArray }?.asJsonArray
}

class Prefetcher(@JvmField val d: TrackingListener)

class bs3(@JvmField val g: Prefetcher)

class wd3

class ur2

class fh1

class tu2

class s8_2

class mi3(@JvmField val a: ur2, @JvmField val b: fh1, @JvmField val c: tu2, @JvmField val d: s8_2)

/** A telemetry scope: b records each failure, a the unexpected ones; closing it ends the scope. */
class th3(@JvmField val parent: th3?) : AutoCloseable {
    @JvmField val failures = ArrayList<Throwable>()
    @JvmField val unexpected = ArrayList<Throwable>()
    @JvmField var closed = false

    fun a(th: Throwable) {
        unexpected.add(th)
    }

    fun b(th: Throwable) {
        failures.add(th)
    }

    override fun close() {
        closed = true
        ji3.b().a = parent
    }
}

class kz2 {
    companion object {
        /** Opens a root scope for the config. */
        @JvmStatic
        fun a(reporter: kz2, config: wv0, attributes: List<*>, client: mi3): th3 = ji3.open(null)
    }
}

class lw0(cause: TimeoutCancellationException) : dv0(null, cause)

class du0(cause: CancellationException) : dv0(null, cause)

class iu0(cause: Throwable) : dv0(null, cause)
