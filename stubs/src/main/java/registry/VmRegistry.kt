// Stand-in: the ads SDK's immutable set and map of the program runner, and the builder of the map,
// which also serves as the reader's pass-through codec.
package registry

import json.JsonBuffer

class ImmutableSet(private val items: Set<Any>) {
    fun contains(item: Any?) = items.contains(item)
}

class NetworkAdapterRegistry(private val entries: Map<Any, Any?>) {
    fun get(key: Any?) = entries[key]

    companion object {
        @JvmStatic
        fun builder() = BitmapProcessor()
    }
}

class BitmapProcessor() {
    private val entries = LinkedHashMap<Any, Any?>()

    /** As the reader's codec: the bytes pass unchanged. */
    constructor(buffer: JsonBuffer) : this()

    fun put(key: Any, value: Any?) {
        entries[key] = value
    }

    fun build() = NetworkAdapterRegistry(LinkedHashMap(entries))

    fun buildWith(copy: Boolean) = build()
}
