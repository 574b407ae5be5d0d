// Stand-in: the ad SDK's cleaner of finished tasks: clean runs the cleanups it holds.
package cleanup;

import java.util.ArrayList;
import java.util.List;

public final class TaskCleaner {
    public final List<Runnable> cleanups = new ArrayList<>();

    public static void clean(TaskCleaner cleaner) {
        for (Runnable cleanup : cleaner.cleanups) {
            cleanup.run();
        }
        cleaner.cleanups.clear();
    }
}
