// Stand-in: the merged function reference class; kind 5 calls onLayoutChanged on its receiver,
// kinds 6 and 7 make the phase's ad and other element makers for it.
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
    override fun invoke(): Any? = when (kind) {
        6 -> pf.h_2(receiver as pf.z_2)
        7 -> pf.j_2(receiver as pf.z_2)
        else -> (receiver as uf.h_2).onLayoutChanged()
    }
}
