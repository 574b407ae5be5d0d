// Stand-in: the ads SDK's logger, writing to android.util.Log: a debug lines, b information, c errors.
package ads_mobile_sdk

import android.util.Log

object mu0 {
    @JvmField
    val a = threading.ThreadSupport()

    @JvmStatic
    fun a(message: String, error: Throwable?, mask: Int = 0) {
        Log.d("Ads", message, error)
    }

    @JvmStatic
    fun b(message: String, error: Throwable?) {
        Log.i("Ads", message, error)
    }

    @JvmStatic
    fun c(message: String, error: Throwable?) {
        Log.e("Ads", message, error)
    }
}
