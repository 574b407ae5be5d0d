package app.tasks;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope that an ad's background tasks run in.
 */
public class TaskScope {
    public final CoroutineScope scope;

    public TaskScope(CoroutineScope scope) {
        this.scope = scope;
    }
}
