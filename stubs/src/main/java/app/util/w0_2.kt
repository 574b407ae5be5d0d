// Stand-in: the SDK's merged class: the device's audio capabilities for a context, a curve
// point's partial form (b_4 coordinates, c the fourth), or a keyed function whose key is b_4.
package app.util

import android.content.Context

class w0_2 : u7.c_2 {
    @JvmField var b_4: Any?
    @JvmField var c: Any?

    constructor(context: Context) {
        b_4 = context
        c = null
    }

    constructor(first: Any?, second: Any?) {
        b_4 = first
        c = second
    }

    override fun o(outputLength: Int, input: ByteArray): ByteArray = v7.a(b_4 as ByteArray).o(outputLength, input)
}
