package app.ads.tasks;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Runs the tasks of the events of a rendered ad; one is shared, made when first used. */
public final class TaskExecutor {
    public static final Lazy instance = LazyKt.lazy(TaskExecutor::new);
}
