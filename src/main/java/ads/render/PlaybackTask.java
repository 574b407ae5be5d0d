package ads.render;

/**
 * A task of the player, run on the main thread: running it executes it.
 */
public interface PlaybackTask extends Runnable {
    default void execute() {
    }

    @Override
    default void run() {
        execute();
    }
}
