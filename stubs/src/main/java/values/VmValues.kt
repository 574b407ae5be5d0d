// Stand-in: the ads SDK's program runner's values, failures and hidden-constant helpers. The
// helpers decode nothing: Scrambler.mix gives 0 and xt3-style strings stay as given.
package values

import ads_mobile_sdk.hm2
import ads_mobile_sdk.vo3
import java.util.EnumSet
import registry.ImmutableSet

/** The runner failed; kind tells where, failure and position what and at which byte. */
class ValueWriteException : Exception {
    @JvmField val kind: vo3
    @JvmField val failure: hm2?
    @JvmField val position: Long

    constructor(kind: vo3, cause: Throwable) : super(kind.name, cause) {
        this.kind = kind
        failure = null
        position = -1
    }

    constructor(kind: vo3, failure: hm2, position: Long) : super("$kind $failure at $position") {
        this.kind = kind
        this.failure = failure
        this.position = position
    }
}

/** The program's header is not the one expected. */
class ValueCheckException : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}

open class BufferException(message: String?) : Exception(message)

class MissingKeyException(message: String) : BufferException(message)

class SizeException(message: String?) : Exception(message)

class IoFailure(message: String?) : Exception(message)

class ReadFailure(message: String?) : Exception(message)

class LookupFailure(message: String?) : Exception(message)

class TypeFailure(message: String?) : Exception(message)

class StateFailure(message: String?) : Exception(message)

object Scrambler {
    /** Hides a constant; this stand-in hides none and gives 0. */
    @JvmStatic
    fun mix(a: Int, b: Int, c: Int, d: Int) = 0
}

object ValueFactory {
    @JvmStatic
    fun ofLong(value: Long) = ads_mobile_sdk.vu3.a(ads_mobile_sdk.ut3(value))
}

object KeyRegistry {
    /** The native keys by their code: -1 for the first, -2 for the second and so on. */
    @JvmField
    val byCode = HashMap<Long, ads_mobile_sdk.au3>().apply {
        for (key in ads_mobile_sdk.au3.values()) put(-1L - key.ordinal, key)
    }
}

object IndexTable {
    @JvmField
    val entries = IntArray(0)
}

object StateSets {
    /** The failures a handler frame may catch. */
    @JvmField
    val allowed = ImmutableSet(EnumSet.of(hm2.w))
}

/** Schedules a log event; kind 23 logs a failure to schedule. */
class Callback(@JvmField val kind: Int) {
    fun onSchedule(e: Exception?) {
        if (e != null) android.util.Log.w("BillingLogger", "Failed to schedule a log event", e)
    }
}
