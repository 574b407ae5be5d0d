package app.collections;

import app.attestation.CallbackAdapter;
import app.logging.Log;
import app.render.AnchorError;
import app.render.RenderEnumMappings;
import app.render.SortComparator;
import app.timeline.SeekTable;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.sdk.MetricRequirement;
import io.bidmachine.protobuf.sdk.ViewabilityConfiguration;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Turns parts of the rendering configuration into the values the rendering model holds. */
public final class Converters {
    private Converters() {
    }

    /** The metric requirements in measurement order; null when the configuration has none. */
    public static SeekTable toViewability(ViewabilityConfiguration config) {
        List<MetricRequirement> requirements = config.getMetricRequirementsList();
        if (requirements.isEmpty()) {
            return null;
        }
        ArrayList<MetricRequirement> sorted = new ArrayList<>(requirements);
        CollectionsKt.sortWith(sorted, new SortComparator(12));
        return new SeekTable(sorted);
    }

    /**
     * Each bucket as a list of its task names; an unsupported name is reported and left out, and
     * a bucket left with no task is dropped.
     */
    public static ArrayList toTaskBuckets(List<Rendering.Phase.Event.TaskBucket> buckets) {
        ArrayList<ArrayList<Rendering.Phase.Event.Task.TaskName>> result = new ArrayList<>();
        for (Rendering.Phase.Event.TaskBucket bucket : buckets) {
            ArrayList<Rendering.Phase.Event.Task.TaskName> tasks = new ArrayList<>();
            for (Rendering.Phase.Event.Task task : bucket.getTasksList()) {
                Rendering.Phase.Event.Task.TaskName name = task.getName();
                if (name == Rendering.Phase.Event.Task.TaskName.TASK_NAME_TRACK_URL) {
                    tasks.add(name);
                } else {
                    Log.report(new CallbackAdapter(name, 1));
                }
            }
            if (!tasks.isEmpty()) {
                result.add(tasks);
            }
        }
        return result;
    }

    /**
     * The side a layout side is bound to, numbered as the source anchors are (1 width to 8 center
     * y); 0 when there is no target anchor. An unknown anchor is reported and gives 0.
     */
    public static int toAnchorId(Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor) {
        int side = RenderEnumMappings.$EnumSwitchMapping$0[anchor.ordinal()];
        if (side == 0 && anchor != Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_INVALID) {
            Log.report(new AnchorError(anchor, 1));
        }
        return side;
    }
}
