// Stand-in: a coroutine context key of the ads SDK.
package jobs

import kotlin.coroutines.CoroutineContext

object DefaultKey : CoroutineContext.Key<CoroutineContext.Element>
