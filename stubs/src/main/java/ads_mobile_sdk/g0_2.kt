// Stand-in: the ads SDK's activity tracker: l is set while the app is in the background, c() while
// an activity is resumed, o once the background listeners were told; e is the scope they run in.
package ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope
import lifecycle.BackgroundListener

class g0_2(@JvmField val f: Flags, @JvmField val e: CoroutineScope) {
    @JvmField
    var l = false

    @JvmField
    var o = false

    @JvmField
    var resumed = 0

    @JvmField
    val h = LinkedHashSet<BackgroundListener>()

    fun c(): Boolean = resumed > 0
}
