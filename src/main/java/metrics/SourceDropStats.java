package metrics;

import java.util.List;

/** The dropped-event counts of one log source. */
public final class SourceDropStats {
    public final String logSource;
    public final List<DroppedEventCount> counts;

    public SourceDropStats(String logSource, List<DroppedEventCount> counts) {
        this.logSource = logSource;
        this.counts = counts;
    }
}
