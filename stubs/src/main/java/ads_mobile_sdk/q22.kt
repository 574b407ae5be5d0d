// Stand-in: the ads SDK's network monitor; after the delay it keeps the network it was told of.
package ads_mobile_sdk

import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.delay

class q22 {
    @Volatile
    @JvmField
    var network: Network? = null

    @Volatile
    @JvmField
    var capabilities: NetworkCapabilities? = null

    suspend fun a(delayMs: Long, network: Network, capabilities: NetworkCapabilities, lost: Boolean) {
        delay(delayMs)
        this.network = if (lost) null else network
        this.capabilities = if (lost) null else capabilities
    }
}
