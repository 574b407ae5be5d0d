// Stand-in: the ads SDK's shared values: g caches the hashed device id, i finds the ms parameter
// of a click URL.
package ads_mobile_sdk

import java.util.concurrent.atomic.AtomicReference

object rw0 {
    @JvmField
    val g = AtomicReference<Any?>()

    @JvmField
    val i = Regex("[?&]ms=([^&]*)")
}
