// Stand-in: the ad SDK's shared services: b the context provider, c the network request builder
// (none until the SDK sets one up).
package ze

import android.content.Context

object a {
    @JvmField var b: Provider? = null
    @JvmField var c: Any? = null

    class Provider(@JvmField val b: Context)
}
