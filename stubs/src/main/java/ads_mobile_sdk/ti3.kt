// Stand-in: the ads SDK's coroutine context element for its trace span, with its key b.
package ads_mobile_sdk

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ti3 : AbstractCoroutineContextElement(b) {
    companion object b : CoroutineContext.Key<ti3>
}
