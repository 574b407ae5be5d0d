// Stand-in: the media library's text track selection under the names the code uses: the factory of
// candidates for one track group, and a candidate (the group, its index, the selector's parameters
// and the track's support).
package selection

import com.google.common.collect.ImmutableList
import source.FormatGroup
import trackselection.SelectorParameters

interface TrackCandidateFactory {
    fun createCandidates(rendererIndex: Int, group: FormatGroup, supports: IntArray): ImmutableList<*>
}

class TrackCandidate(
    @JvmField val rendererIndex: Int,
    @JvmField val group: FormatGroup,
    @JvmField val index: Int,
    @JvmField val config: SelectorParameters,
    @JvmField val support: Int,
)
