package app.net;

/** One callback delivery, run on the callback's executor. */
public interface CallbackTask {
    void runCallback();
}
