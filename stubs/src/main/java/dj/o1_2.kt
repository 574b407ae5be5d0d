// Stand-in: kotlinx-serialization's String serializer under the short name the code uses.
package dj

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object o1_2 {
    @JvmField
    val b: SerialDescriptor = String.serializer().descriptor
}
