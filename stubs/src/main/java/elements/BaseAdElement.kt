// Stand-in: an ad element and the callbacks of its show and render failures.
package elements

import failures.AdFailure

interface ElementCallbacks {
    fun onShowFailed(element: BaseAdElement, failure: AdFailure)
    fun onRenderFailed(element: BaseAdElement, failure: AdFailure)
}

open class BaseAdElement(@JvmField val callbacks: ElementCallbacks)
