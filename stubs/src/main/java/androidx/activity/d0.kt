// Stand-in: the merged function reference class; kind 5 calls onLayoutChanged on its receiver.
package androidx.activity

class d0(
    arity: Int,
    @JvmField val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : kotlin.jvm.internal.j_2(arity, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as uf.h_2).onLayoutChanged()
        return Unit
    }
}
