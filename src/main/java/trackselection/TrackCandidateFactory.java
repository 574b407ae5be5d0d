package trackselection;

import com.google.common.collect.ImmutableList;

import source.FormatGroup;

/** Makes the candidates of one format group for a renderer. */
public interface TrackCandidateFactory {
    ImmutableList buildBatch(int rendererIndex, FormatGroup group, int[] trackSupport);
}
