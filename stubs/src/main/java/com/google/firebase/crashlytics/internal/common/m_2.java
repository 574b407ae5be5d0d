// Stand-in: Crashlytics' crash-time task (outside code): the error (b), the controller (f), and
// whether reports go under the current session (e).
package com.google.firebase.crashlytics.internal.common;

public final class m_2 {
    public final Throwable b;
    public final CrashlyticsController f;
    public final boolean e;

    public m_2(Throwable error, CrashlyticsController controller, boolean currentSession) {
        this.b = error;
        this.f = controller;
        this.e = currentSession;
    }
}
