// Stand-in: Crashlytics' controller (outside code): its report coordinator (m), its workers (e)
// and the task that sending waits for (a).
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.internal.consent_sdk.j_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.reports.ReportCoordinator;

public final class CrashlyticsController {
    /** The workers, with the executor reports are sent on. */
    public static final class Workers {
        public final j_2 a = new j_2();
    }

    public final ReportCoordinator m = new ReportCoordinator();
    public final Workers e = new Workers();
    public Task<Void> pending = Tasks.forResult(null);
    public static final h_2 t = new h_2();
    public String closedSession;

    /** Closes the open session (this stand-in keeps its id). */
    public void d(String sessionId, Boolean fatal) {
        closedSession = sessionId;
    }

    public static Task<Void> a(CrashlyticsController controller) {
        return controller.pending;
    }
}
