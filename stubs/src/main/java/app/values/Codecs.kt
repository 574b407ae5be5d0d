// Stand-in: the ads SDK's protobuf-lite codec interfaces: l7_2 reads bytes of a byte string, va
// maps an enum number to its constant, e7_2 gives a fresh codec.
package app.values

import ads_mobile_sdk.zt3

interface l7_2 {
    fun a(bytes: zt3, index: Int): Byte

    fun a(bytes: zt3, start: Int, end: Int): zt3?
}

interface va {
    fun a(i: Int): Any?
}

interface e7_2 {
    fun a_4(): e7_2
}
