// Stand-in: the media library's crypto info of a sample; i is the platform form.
package g1

import android.media.MediaCodec

class c_2 {
    @JvmField
    val i = MediaCodec.CryptoInfo()
}
