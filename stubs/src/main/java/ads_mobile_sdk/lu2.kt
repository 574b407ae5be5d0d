// Stand-in: the ads SDK's ad slot whose current ad is expired under its lock; d its loader, which
// keeps the load failures it reports.
package ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

class lu2(@JvmField var h: ExpiringAd) {
    @JvmField
    val e = Mutex()

    @JvmField
    val d = Loader()

    class Loader {
        @JvmField val failures = ArrayList<qu0>()

        fun a(failure: qu0, detail: Any?, continuation: Continuation<Any?>): Any? {
            failures.add(failure)
            return Unit
        }
    }
}

/** An ad that can be expired. */
fun interface ExpiringAd {
    fun c0()
}
