// Stand-in: the ads SDK's HTTP engine; it keeps the interceptors and observers registered on it.
package core

class HttpEngine(@JvmField val name: String) {
    @JvmField
    val listeners = ArrayList<Any>()

    fun register(listener: Any) {
        listeners.add(listener)
    }
}
