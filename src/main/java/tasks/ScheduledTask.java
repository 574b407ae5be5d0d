package tasks;

/**
 * A task that runs once after a delay.
 */
public interface ScheduledTask extends Runnable {
}
