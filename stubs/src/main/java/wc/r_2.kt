// Stand-in: the media library's loudness helper: d is the platform LoudnessCodecController (or
// null), b_4 the codecs added to it; j takes a codec out again.
package wc

import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.os.Build

class r_2(@JvmField val d: Any?) {
    @JvmField
    val b_4 = HashSet<Any?>()

    fun j(codec: MediaCodec) {
        if (b_4.remove(codec) && d != null && Build.VERSION.SDK_INT >= 35) {
            (d as LoudnessCodecController).removeMediaCodec(codec)
        }
    }
}
