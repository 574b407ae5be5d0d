// Stand-in: the media library's player under the names the code uses: its class tag and a playback
// update, whose info holds the media's metadata.
package app.util

import media.MetadataSnapshot

object PlayerImpl {
    @JvmField val classTag = 0
}

class PlaybackInfo(@JvmField val mediaMetadata: MetadataSnapshot)

class PlaybackUpdate(@JvmField val info: PlaybackInfo)
