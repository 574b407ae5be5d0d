// Stand-in: the ads SDK's logger, writing to android.util.Log.
package ads_mobile_sdk

import android.util.Log

object mu0 {
    @JvmStatic
    fun b(message: String, error: Throwable?) {
        Log.i("Ads", message, error)
    }
}
