/*
 * Immutable record of one track option: the renderer that may play it, its format group and track
 * index there, the selector parameters in force, its support flags and two language strings, all
 * set once in the constructor.
 */
package trackselection;

import source.FormatGroup;

/** One track of a format group that a renderer may play, with its support flags. */
public final class TrackCandidate {
    public final int rendererIndex;
    public final FormatGroup group;
    public final int trackIndex;
    public final SelectorParameters parameters;
    public final int support;
    public final String language;
    public final String audioLanguage;

    public TrackCandidate(int rendererIndex, FormatGroup group, int trackIndex, SelectorParameters parameters,
                          int support, String language, String audioLanguage) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.language = language;
        this.audioLanguage = audioLanguage;
    }
}
