// Stand-in: the media library's playback update under the name the code uses; its info holds the
// media's metadata.
package app.util

import media.MetadataSnapshot

class PlaybackInfo(@JvmField val mediaMetadata: MetadataSnapshot)

class PlaybackUpdate(@JvmField val info: PlaybackInfo)
