// Stand-in: the SDK's merged helpers: an anchor from its parts (b) and the last element of a
// stepped range (v), and readBytes of a stream (H).
package z4

object a {
    /** The anchor, or null without an anchor name. */
    @JvmStatic
    fun b(anchor: String?, id: String?): app.ads.a1_2? = if (anchor == null) null else app.ads.a1_2(anchor, id)

    @JvmStatic
    fun v(start: Int, end: Int, step: Int): Int = IntProgression.fromClosedRange(start, end, step).last

    /** readBytes of a stream. */
    @JvmStatic
    fun H(input: java.io.InputStream): ByteArray = input.readBytes()
}
