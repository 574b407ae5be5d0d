// Stand-in: the media library's audio processing pieces: an audio format (f_2, e is "not set"),
// the processor interface (h_2, a_3 the empty buffer), the Sonic speed processor (k_2), a
// posted update (c_2) and collection and cue-output helpers (d_2).
package jc

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.ShortBuffer

class f_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int) {
    companion object {
        @JvmField
        val e = f_2(-1, -1, -1)
    }
}

interface h_2 {
    companion object {
        @JvmField
        val a_3: ByteBuffer = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder())
    }
}

/** b pending output size, c speed, d pitch, e to h the formats, k/l/m the buffers. */
class k_2 : h_2 {
    @JvmField var b = 0
    @JvmField var c = 0f
    @JvmField var d = 0f
    @JvmField var e: f_2? = null
    @JvmField var f: f_2? = null
    @JvmField var g: f_2? = null
    @JvmField var h: f_2? = null
    @JvmField var k: ByteBuffer? = null
    @JvmField var l: ShortBuffer? = null
    @JvmField var m: ByteBuffer? = null
}

/** Kind 21 hands the update b to the consumer held in the owner a's c. */
class c_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Runnable {
    override fun run() {
        ((a as nc.l_2).c as lc.d_2?)?.accept(b)
    }
}

object d_2 {
    @JvmStatic
    fun m0(element: String): Set<String> = setOf(element)

    /** Hands each cue that ends after the options' start time to output. */
    @JvmStatic
    fun o0(subtitle: pe.j_2, options: ge.l_2, output: lc.d_2) {
        for (cue in subtitle.b) {
            if (cue.c > options.a) {
                output.accept(cue)
            }
        }
    }
}
