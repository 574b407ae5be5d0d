// Stand-in: the media library's extractor pieces: an input read from a byte array (o_2), the
// output that hands out tracks (p_2), a track that keeps its format and samples (g0_2), a
// timestamp search result (h_2: a type, b time, c offset; d "no timestamp"), the timestamp
// seeker interface (i_2) and caption data handling (b_2).
package jd

class o_2(@JvmField val a: ByteArray) {
    var position = 0L
    val length: Long
        get() = a.size.toLong()

    fun peekFully(target: ByteArray, offset: Int, length: Int) {
        System.arraycopy(a, position.toInt(), target, offset, length)
    }
}

class g0_2(@JvmField val a: Int, @JvmField val b: Int) {
    @JvmField var c: ic.q_2? = null
    /** Each sample: time in microseconds and its bytes. */
    @JvmField val d = ArrayList<Pair<Long, ByteArray>>()
}

class p_2 {
    @JvmField
    val a = LinkedHashMap<Int, g0_2>()

    fun track_2(id: Int, type: Int): g0_2 = a.getOrPut(id) { g0_2(id, type) }
}

class h_2(@JvmField val a: Int, @JvmField val b: Long, @JvmField val c: Long) {
    companion object {
        @JvmField
        val d = h_2(-3, -9223372036854775807L, -1L)
    }
}

interface i_2 {
    fun r(input: o_2, targetTimeUs: Long): h_2

    fun g()
}

object b_2 {
    /** Writes the cc_data triplets of a user data payload to every output as one sample. */
    @JvmStatic
    fun e(timeUs: Long, data: lc.m_2, outputs: Array<g0_2?>) {
        val first = data.t()
        if (first and 0x40 == 0) {
            return
        }
        data.G(1)
        val length = (first and 0x1F) * 3
        val sample = data.a_3.copyOfRange(data.b_4, data.b_4 + length)
        for (output in outputs) {
            output?.d?.add(Pair(timeUs, sample))
        }
        data.G(length)
    }
}
