// Stand-in: the ads SDK's ad slot whose current ad is expired under its lock.
package ads_mobile_sdk

import kotlinx.coroutines.sync.Mutex

class lu2(@JvmField var h: ExpiringAd) {
    @JvmField
    val e = Mutex()
}

/** An ad that can be expired. */
fun interface ExpiringAd {
    fun c0()
}
