// Stand-in: the ads SDK's value table of the program runner and its update listener types.
package tables

import ads_mobile_sdk.vu3
import values.LookupFailure

/** The value slots; natives have negative ids (-1 is slot 0), others their slot index. */
class ValueTable(capacity: Int) {
    @JvmField
    val slots = ArrayList<vu3?>(capacity)

    /** The number of slots in use. */
    @JvmField
    var base = 0L

    fun push(value: vu3?) {
        slots.add(value)
        base = slots.size.toLong()
    }

    @Throws(LookupFailure::class)
    fun pop(): vu3 {
        if (slots.isEmpty()) throw LookupFailure("empty")
        val value = slots.removeAt(slots.size - 1)
        base = slots.size.toLong()
        return value ?: vu3(null)
    }

    @Throws(LookupFailure::class)
    fun indexOf(id: Long): Int {
        val index = if (id < 0) -id - 1 else id
        if (index >= slots.size) throw LookupFailure("no slot $id")
        return index.toInt()
    }
}

/** Takes values by index. */
interface ValueSink

interface UpdateListener {
    fun k(update: errors.AdError2)

    fun a(sink: ValueSink, index: Int)
}
