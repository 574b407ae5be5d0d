// Stand-in: the media player's audio compatibility helper; it hands on to Android's
// AudioFocusRequest.
package compat

import android.media.AudioFocusRequest
import android.media.AudioManager

object AudioCompat {
    /** A builder of a request to gain audio focus. */
    @JvmStatic
    fun focusRequestBuilder() = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
}
