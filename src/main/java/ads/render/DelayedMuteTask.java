package ads.render;

/** Mutes through its callback when run, after delayMs; runAt is when it is due. */
public final class DelayedMuteTask implements Runnable {
    public final MuteCallback callback;
    public long delayMs;
    public long runAt;

    public DelayedMuteTask(MuteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onMute(null);
    }
}
