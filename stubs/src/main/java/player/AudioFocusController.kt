// Stand-in: the media player's audio focus controller.
package player

class AudioFocusController(@JvmField val focusListener: Any)
