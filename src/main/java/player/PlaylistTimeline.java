/*
 * Joins several timelines into one by placing their period uids and in-window positions end to
 * end, in argument order.
 */
package player;

import java.util.ArrayList;
import java.util.List;

import timeline.Timeline;

/** The timeline of a playlist: its items' timelines one after another. */
public final class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline... timelines) {
        // The static helpers run before the super call, so the base constructor gets flattened
        // arrays: timelines with two periods and one period give three uids and three positions,
        // the first two from the first timeline.
        super(uids(timelines), positions(timelines));
        this.timelines = timelines;
    }

    private static Object[] uids(Timeline[] timelines) {
        List<Object> uids = new ArrayList<>();
        for (Timeline timeline : timelines) {
            uids.addAll(List.of(timeline.periodUids));
        }
        return uids.toArray();
    }

    private static long[] positions(Timeline[] timelines) {
        return java.util.Arrays.stream(timelines).flatMapToLong(t -> java.util.Arrays.stream(t.positionsInWindowUs))
                .toArray();
    }
}
