/*
 * Holds loader settings: the load type, a linked list of phases, a viewability seek table, a task
 * executor, a default Catalog, the orientation, a background Weight and the watermark.
 */
package app.ads;

import app.ads.adapter.WatermarkConfig;
import app.ads.tasks.TaskExecutor;
import app.timeline.SeekTable;

import java.util.HashMap;
import java.util.LinkedList;

public final class LoaderConfig {
    public final LoadType loadType;
    public final LinkedList phases;
    public final SeekTable viewability;
    public final TaskExecutor executor;
    public final Catalog defaultPhase;
    public final Orientation orientation;
    public final Weight background;
    public final WatermarkConfig watermark;

    public LoaderConfig(LoadType loadType, LinkedList phases, SeekTable viewability, TaskExecutor executor, Catalog defaultPhase, Orientation orientation, Weight background, WatermarkConfig watermark, HashMap customParams) {
        // Only executor is null-checked: getClass() throws NullPointerException on null before any
        // field is set, and the other arguments are stored unchecked.
        executor.getClass();
        this.loadType = loadType;
        this.phases = phases;
        this.viewability = viewability;
        this.executor = executor;
        this.defaultPhase = defaultPhase;
        this.orientation = orientation;
        this.background = background;
        this.watermark = watermark;
    }
}
