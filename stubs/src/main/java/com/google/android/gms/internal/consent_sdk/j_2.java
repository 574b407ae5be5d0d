// Stand-in: the executor that Crashlytics sends reports on (outside code): runs them at once.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;

public final class j_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
