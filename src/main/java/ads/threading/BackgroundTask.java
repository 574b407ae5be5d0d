package ads.threading;

/** Work that runs off the main thread; execute does it. */
public abstract class BackgroundTask {
    public BackgroundTask(int flags) {
    }

    public abstract void execute();
}
