package ads.core;

/** A runnable that keeps whether it still waits to be run on the main thread. */
public interface TrackedRunnable extends Runnable {
    void setPending(boolean pending);
}
