/*
 * A no-argument function that does nothing; INSTANCE is a shared zero-arity copy.
 */
package app.ads4

import kotlin.jvm.internal.Lambda

class EmptyUnitLambda(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyUnitLambda(0)
    }
}
