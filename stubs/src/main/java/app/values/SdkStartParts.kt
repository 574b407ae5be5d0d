// Stand-in: the ads SDK's start-up parts kept in app.values under short names: a display metrics job (k_2), the display listener (x_2), the HDMI audio plug
// receiver (n6_2), and two ad parts whose one call is kept (d1_2, q2_2).
package app.values

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager

/** Kind 0 reads the display density again. */
class k_2(private val kind: Int) : Runnable {
    override fun run() {
        val context = ads_mobile_sdk.xv.a_5 ?: return
        ads_mobile_sdk.c72.f = context.resources.displayMetrics.density
    }
}

/** Runs the display metrics job again when a display changes. */
class x_2 : DisplayManager.DisplayListener {
    override fun onDisplayAdded(displayId: Int) {}

    override fun onDisplayRemoved(displayId: Int) {}

    override fun onDisplayChanged(displayId: Int) {
        ads_mobile_sdk.c72.a.submit(k_2(0))
    }
}

/** Keeps whether HDMI audio is plugged in. */
class n6_2(private val kind: Int) : BroadcastReceiver() {
    @JvmField var plugged = false

    override fun onReceive(context: Context, intent: Intent) {
        plugged = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1
    }
}

class d1_2 {
    @JvmField var calls = 0

    fun a() {
        calls++
    }
}

class q2_2 {
    @JvmField val events = ArrayList<Int>()

    fun `a$1`(event: Int) {
        events.add(event)
    }
}
