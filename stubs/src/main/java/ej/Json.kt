// Stand-in: kotlinx-serialization-json's descriptor helper under its short name: p_2 gives the
// descriptor that its function creates.
package ej

import kotlinx.serialization.descriptors.SerialDescriptor

fun p_2(create: () -> SerialDescriptor): SerialDescriptor = create()
