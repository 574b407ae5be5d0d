// Stand-in: the media library's codec adapter interface and the frame-rendered listener (a) that
// reports a codec's rendered frames to an hd.i_2.
package yc

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import java.nio.ByteBuffer

interface h_2 {
    fun a(bundle: Bundle)
    fun b(index: Int, size: Int, flags: Int, presentationTimeUs: Long)
    fun c(): MediaFormat
    fun d(index: Int): ByteBuffer?
    fun e(surface: Surface)
    fun flush()
    fun h(index: Int, renderTimeNs: Long)
    fun i(): Int
    fun j(info: MediaCodec.BufferInfo): Int
    fun l(index: Int): ByteBuffer?
    fun n()
    fun q(index: Int)
    fun release()
    fun setVideoScalingMode(mode: Int)
    fun u(index: Int, cryptoInfo: g1.c_2, presentationTimeUs: Long, flags: Int)
    fun x(listener: hd.i_2, handler: Handler)
}

class a(@JvmField val a: h_2, @JvmField val b: hd.i_2, @JvmField val kind: Int) : MediaCodec.OnFrameRenderedListener {
    override fun onFrameRendered(codec: MediaCodec, presentationTimeUs: Long, nanoTime: Long) {
        b.a(a, presentationTimeUs, nanoTime)
    }
}
