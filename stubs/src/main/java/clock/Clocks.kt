// Stand-in: the event transport's clocks: kind 24 the wall clock, kind 23 the uptime clock.
package clock

import android.os.SystemClock

class Clocks(@JvmField val kind: Int) {
    fun getTime() = if (kind == 23) SystemClock.elapsedRealtime() else System.currentTimeMillis()
}
