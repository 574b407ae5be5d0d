// Stand-in: the media player's name for Android's audio focus listener.
package audio

typealias FocusChangeListener = android.media.AudioManager.OnAudioFocusChangeListener
