// Stand-in: the ads SDK's refreshable value, renewed from its source under a lock.
package ads_mobile_sdk

import kotlinx.coroutines.sync.Mutex

class dr(private val source: () -> Any?) {
    @JvmField
    val h = Mutex()

    @JvmField
    var j: Any? = null

    @JvmField
    var k: Any? = null

    fun b(): Any? = source()
}
