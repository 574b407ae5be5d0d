package app.net;

/** Runs a request step; any failure fails the request instead of reaching the executor. */
public final class GuardedTask implements Runnable {
    public final NetRequest request;
    public final IoRunnable step;
    public final int kind;

    public GuardedTask(NetRequest request, IoRunnable step, int kind) {
        this.request = request;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            step.run();
        } catch (Throwable t) {
            request.fail(new CronetWrapperException("System error", t));
        }
    }
}
