/*
 * Defers a call to owner.resume() on a ContinuationCallback until invoked.
 */
package app.ads4

import kotlin.jvm.internal.Lambda

class ValidateStateLambda(val owner: ContinuationCallback, val index: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        owner.resume()
    }
}
