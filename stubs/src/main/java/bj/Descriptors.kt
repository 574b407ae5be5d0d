// Stand-in: kotlinx-serialization's class descriptor builder under the short name the code uses
// (its constructor is internal there): the elements added to it and its annotations.
package bj

import kotlinx.serialization.descriptors.SerialDescriptor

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
