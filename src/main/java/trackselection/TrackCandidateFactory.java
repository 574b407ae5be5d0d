package trackselection;

import collect.ReadOnlyList;
import source.FormatGroup;

/** Makes the candidates of one format group for a renderer. */
public interface TrackCandidateFactory {
    ReadOnlyList buildBatch(int rendererIndex, FormatGroup group, int[] trackSupport);
}
