// Stand-in: the merged lambda class; kind 1 gives the message held in a.
package eh

class g(private val message: kotlin.jvm.internal.a0_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = message.a
}
