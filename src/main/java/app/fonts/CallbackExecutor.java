package app.fonts;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs font callbacks on the caller's handler thread. */
public final class CallbackExecutor implements Executor {
    private final Handler handler;

    public CallbackExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
