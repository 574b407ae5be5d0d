// Stand-in: the ads SDK's parts that AdBridge works with: error messages, the flag store, window
// focus tracking, mediation load results and native ad events.
package ads_mobile_sdk

import android.app.ActivityManager
import app.values.FocusListener
import com.google.android.libraries.ads.mobile.sdk.common.MediationAdError
import java.util.concurrent.CopyOnWriteArrayList

/** Message text for a mediation error code. */
fun interface ErrorMessages {
    fun messageFor(code: Int): String
}

/** Flag values by key; get gives the default for a key that is not set. */
class FlagStore(@JvmField val values: Map<String, Any>) {
    fun get(default: Any, key: String, type: FlagType): Any = values[key] ?: default
}

/** Whether the app's windows have focus, told to its listeners when it changes. */
object FocusTracker {
    @JvmField var focused = false
    @JvmField var started = false
    @JvmField var listener: FocusListener? = null
    @JvmField val subscribers = CopyOnWriteArrayList<FocusListener>()

    /** True while the app's process runs in the foreground. */
    fun computeFocus(): Boolean {
        val state = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(state)
        return state.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    fun notifyFocus(focused: Boolean) {
        for (subscriber in subscribers) subscriber.onFocusChanged(focused)
    }
}

/** The SDK's core; getInstance gives the one instance. */
object SdkCore {
    @JvmStatic fun getInstance() = this
}

data class LoadSuccess(@JvmField val value: Any)

data class LoadFailure(@JvmField val error: MediationAdError)

/** The events of a loaded native ad. */
interface NativeAdEvents {
    fun onClicked()
    fun onClosed()
    fun onImpression()
    fun onLeft()
    fun onOpened()
    fun onVideoComplete()
}
