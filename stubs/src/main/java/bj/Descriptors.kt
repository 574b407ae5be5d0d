// Stand-in: kotlinx-serialization's descriptor types under the short names the code uses. a is
// the class descriptor builder (its constructor is internal there): the elements added to it and
// its annotations; i_2 hands on to the library.
package bj

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

class a(@JvmField val serialName: String) {
    @JvmField
    val elementNames = ArrayList<String>()

    @JvmField
    val elementDescriptors = ArrayList<SerialDescriptor>()

    @JvmField
    var b_4: List<Any?> = emptyList()

    companion object {
        /** Adds an element. */
        @JvmStatic
        fun a(builder: a, name: String, descriptor: SerialDescriptor) {
            builder.elementNames.add(name)
            builder.elementDescriptors.add(descriptor)
        }
    }
}

object i_2 {
    @JvmField
    val l: SerialKind = SerialKind.CONTEXTUAL
}
