/*
 * Records each session id that sendReports is called with, on the given executor, and returns a
 * Task that completes once the id has been added.
 */
package app.reports;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Sends the stored crash reports, on the executor given. */
public final class ReportCoordinator {
    public final List<String> sentSessions = new ArrayList<>();

    public Task<Void> sendReports(String sessionId, Executor executor) {
        return Tasks.call(executor, () -> {
            // The lock guards the list against appends from several executor threads. Repeated ids
            // are added again.
            synchronized (sentSessions) {
                sentSessions.add(sessionId);
            }
            return null;
        });
    }
}
