package player;

import timeline.Timeline;

/** One playlist item's holder and the timeline it last had. */
public final class HolderSnapshot {
    public Timeline timeline;
}
