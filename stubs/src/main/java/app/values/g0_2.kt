// Stand-in: the ads SDK's outlined throws of protobuf-lite: a bad byte range (w), a malformed
// message (s) and an invalid wire type (x).
package app.values

import com.google.protobuf.InvalidProtocolBufferException

object g0_2 {
    @JvmStatic
    fun w(): Nothing = throw IndexOutOfBoundsException("Byte range out of bounds")

    @JvmStatic
    fun s(message: String): Nothing = throw InvalidProtocolBufferException(message)

    @JvmStatic
    fun x(): Nothing = throw InvalidProtocolBufferException("Protocol message tag had invalid wire type.")
}
