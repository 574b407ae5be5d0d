// Stand-in: the merged lambda class; kind 24 gives the detail message of a visibility change.
package androidx.fragment.app

class m_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Any? {
    override fun invoke(): Any? = "elementId - " + a + ", visible - " + (b as kotlin.jvm.internal.a0_2).a
}
