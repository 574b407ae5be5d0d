package io.bidmachine;

/**
 * Tells an init listener the result: kind 0 success, 1 failure.
 */
public final class InitResultTask implements Runnable {
    public final InitListener listener;
    public final int kind;

    public InitResultTask(InitListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onInitResult(kind == 0);
    }
}
