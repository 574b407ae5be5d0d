package app.ads.placeholder;

/** A countdown's time: elapsed of duration milliseconds, counted from startTime while running. */
public final class CountdownTimer {
    public final long duration;
    public volatile boolean running;
    public volatile long startTime;
    public volatile long elapsed;

    public CountdownTimer(long duration) {
        this.duration = duration;
    }
}
