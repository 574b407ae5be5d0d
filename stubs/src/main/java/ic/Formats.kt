// Stand-in: the media library's format (q_2: a id, l container and n sample MIME type, e selection
// flags, d language, I accessibility channel, q initialisation data), its builder (p_2, the same
// fields with m the sample MIME type and H the channel), MIME type normalising (h0_2) and the
// parser error (i0_2).
package ic

import java.util.Locale

class p_2 {
    @JvmField var a: String? = null
    @JvmField var l: String? = null
    @JvmField var m: String? = null
    @JvmField var e = 0
    @JvmField var d: String? = null
    @JvmField var H = -1
    @JvmField var p: List<ByteArray>? = null
}

class q_2(builder: p_2) {
    @JvmField val a = builder.a
    @JvmField val l = builder.l
    @JvmField val n = builder.m
    @JvmField val e = builder.e
    @JvmField val d = builder.d
    @JvmField val I = builder.H
    @JvmField val q = builder.p
}

object h0_2 {
    @JvmStatic
    fun p(mimeType: String?): String? = mimeType?.trim()?.lowercase(Locale.US)
}

class i0_2(message: String) : java.io.IOException(message)
