package app.timeline;

import io.bidmachine.protobuf.sdk.MetricRequirement;

import java.util.List;

/** The viewability metrics an ad is measured by, in measurement order. */
public final class SeekTable {
    public final List<MetricRequirement> requirements;

    public SeekTable(List<MetricRequirement> requirements) {
        this.requirements = requirements;
    }
}
