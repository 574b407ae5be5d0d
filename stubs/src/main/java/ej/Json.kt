// Stand-in: kotlinx-serialization-json's element under its short name; p_2 gives the descriptor that
// its function creates.
package ej

import kotlinx.serialization.descriptors.SerialDescriptor

typealias m_2 = kotlinx.serialization.json.JsonElement

fun p_2(create: () -> SerialDescriptor): SerialDescriptor = create()
