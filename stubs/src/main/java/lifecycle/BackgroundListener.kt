// Stand-in: the ads SDK's listener of the app going to the background, told the elapsed-realtime
// stamp of that moment.
package lifecycle

import kotlin.time.Duration

fun interface BackgroundListener {
    fun onBackgrounded(at: Duration)
}
