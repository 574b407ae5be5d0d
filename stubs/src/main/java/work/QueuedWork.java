// Stand-in: the ads SDK's queued work (outside code).
package work;

public interface QueuedWork {
    void run();
}
