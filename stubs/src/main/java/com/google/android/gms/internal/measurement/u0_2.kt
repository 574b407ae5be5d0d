// Stand-in: protobuf-lite's field reader over a coded input: a() reads the next tag and gives its
// field number (Int.MAX_VALUE at the end), a_3 is that tag, b(type) checks its wire type.
package com.google.android.gms.internal.measurement

import ads_mobile_sdk.tu
import com.google.protobuf.InvalidProtocolBufferException

class u0_2(@JvmField val d: tu) {
    @JvmField
    var a_3 = 0

    fun a(): Int {
        a_3 = d.readTag()
        return if (a_3 == 0) Int.MAX_VALUE else a_3 ushr 3
    }

    fun b(wireType: Int) {
        if (a_3 and 7 != wireType) throw InvalidProtocolBufferException("Protocol message tag had invalid wire type.")
    }
}
