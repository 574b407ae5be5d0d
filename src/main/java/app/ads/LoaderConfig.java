package app.ads;

import app.ads.adapter.WatermarkConfig;
import app.ads.tasks.TaskExecutor;
import app.timeline.SeekTable;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Loader settings. Only executor is null-checked; the other fields accept null.
 */
public final class LoaderConfig {
    public final LoadType loadType;
    public final LinkedList queue;
    public final SeekTable network;
    public final TaskExecutor executor;
    public final Catalog cache;
    public final Orientation orientation;
    public final Weight bounds;
    public final WatermarkConfig alignment;

    public LoaderConfig(LoadType loadType, LinkedList queue, SeekTable network, TaskExecutor executor, Catalog cache, Orientation orientation, Weight bounds, WatermarkConfig alignment, HashMap map) {
        // getClass() throws NullPointerException for a null executor, before any field is
        // assigned.
        executor.getClass();
        this.loadType = loadType;
        this.queue = queue;
        this.network = network;
        this.executor = executor;
        this.cache = cache;
        this.orientation = orientation;
        this.bounds = bounds;
        this.alignment = alignment;
    }
}
