// Stand-in: the ads SDK's touch and warm-up views, its stats entries and environment info.
package ads_mobile_sdk

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class AdTouchController(@JvmField val gestureDetector: GestureDetector?)

/** A web view kept warm off screen; touches relayed to it arrive at relay's target. */
class NonInteractiveWarmer(@JvmField val view: View?, @JvmField val relay: TouchRelay)

fun interface TouchRelay {
    fun target(): TouchTarget
}

fun interface TouchTarget {
    fun dispatch(event: MotionEvent)
}

enum class StatsType { LOAD, SHOW, CLICK }

class StatsEntry(@JvmField val type: StatsType, @JvmField val detail: String?, @JvmField val source: String?)

class EnvironmentInfo(@JvmField val name: String, @JvmField val timestamp: Long, @JvmField val code: Int)
