package app.util;

/** Timelines of several sources played one after another. */
public final class ConcatenatedTimeline {
    private ConcatenatedTimeline() {
    }

    /** Marks a period uid made from a child uid and the child's period uid. */
    public static int marker;
}
