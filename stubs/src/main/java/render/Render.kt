// Stand-in: the ad manager of the MRAID renderer, its watcher and the listener of its elements'
// loads.
package render

import ads.AdElement
import failures.AdFailure

interface AdWatcher {
    fun onStop()
    fun onResume()
}

class AdManager(@JvmField val tag: String, @JvmField val watcher: AdWatcher?)

abstract class LoadListener(@JvmField val manager: AdManager) {
    abstract fun onFailed(element: AdElement, failure: AdFailure)
    abstract fun onPageReady(element: AdElement)
}
