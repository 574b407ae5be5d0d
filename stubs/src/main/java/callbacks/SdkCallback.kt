// Stand-in: the ads SDK's merged callback, kind-switched; as a prerender callback it logs the
// outcome.
package callbacks

import android.util.Log
import androidx.webkit.PrerenderException
import androidx.webkit.PrerenderOperationCallback

class SdkCallback(@JvmField val kind: Int) : PrerenderOperationCallback {
    override fun onPrerenderActivated() {
        Log.d("Ads", "Prerender activated")
    }

    override fun onError(error: PrerenderException) {
        Log.w("Ads", "Prerender failed", error)
    }
}
