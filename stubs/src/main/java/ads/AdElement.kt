// Stand-in: an ad element of the MRAID renderer; markLoaded records that its ad loaded.
package ads

import elements.BaseAdElement
import elements.ElementCallbacks

class AdElement(callbacks: ElementCallbacks) : BaseAdElement(callbacks) {
    @JvmField var loaded = false

    fun markLoaded() {
        loaded = true
    }
}
