// Stand-in: the media library's subtitle parser interface and its output options (a: cues ending
// at or before this time in microseconds are left out).
package ge

class l_2(@JvmField val a: Long)

interface m_2 {
    fun m(data: ByteArray, offset: Int, length: Int, options: l_2, output: lc.d_2)

    fun w(): Int
}
