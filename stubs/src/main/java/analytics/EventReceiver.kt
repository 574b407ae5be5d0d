// Stand-in: Crashlytics' receiver of analytics events.
package analytics

import android.os.Bundle

interface EventReceiver {
    fun onEvent(params: Bundle, name: String)
}
