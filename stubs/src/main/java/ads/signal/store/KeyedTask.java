// Stand-in: the ad SDK's signal request task (outside code), under its key.
package ads.signal.store;

public class KeyedTask implements Runnable {
    public final Object key;
    public final Runnable work;

    public KeyedTask(Object key, Runnable work) {
        this.key = key;
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
