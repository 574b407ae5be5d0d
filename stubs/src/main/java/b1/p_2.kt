// Stand-in: the ads SDK's screen state receiver under its short name: keeps whether the screen is on.
package b1

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class p_2 : BroadcastReceiver() {
    @JvmField var screenOn = true

    override fun onReceive(context: Context, intent: Intent) {
        screenOn = intent.action == Intent.ACTION_SCREEN_ON
    }
}
