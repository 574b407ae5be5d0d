/*
 * A bound zero-argument property reference whose value is the simple class name of its receiver;
 * invoke returns the same value as get, and computeReflected builds its reflected form through
 * Reflection.property0.
 */
package app.reflect

import kotlin.jvm.internal.PropertyReference0Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KCallable

class SimpleNameProperty(receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    public override fun computeReflected(): KCallable<*> {
        return Reflection.property0(this)
    }

    override fun get(): Any? {
        return receiver.javaClass.simpleName
    }

    override fun invoke(): Any? {
        return get()
    }
}
