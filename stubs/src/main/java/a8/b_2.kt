// Stand-in: the ad SDK's request listener; kind 2 hands the result to a task callback.
package a8

class b_2(private val callback: uf.b_2, @JvmField val kind: Int) {
    fun a(result: Any?) {
        callback.invoke(result)
    }
}
