// Stand-in: protobuf-lite's coded input under a short name, handing on to protobuf-java's
// CodedInputStream; qq is its byte string.
package ads_mobile_sdk

import com.google.protobuf.ByteString
import com.google.protobuf.CodedInputStream

typealias qq = ByteString

class tu(private val input: CodedInputStream) {
    fun readTag(): Int = input.readTag()

    fun l(): Long = input.readInt64()

    fun i(): Long = input.readFixed64()

    fun e(): ByteString = input.readBytes()

    fun h(): Int = input.readFixed32()
}
