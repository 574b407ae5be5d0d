// Stand-in for the ad SDK's session tracker (io.bidmachine internals): queues its tasks until c
// runs them.
package io.bidmachine;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class e2_2 {
    public final d_2 c = new d_2();
    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public void a(Runnable task) {
        queue.add(task);
    }

    public void c() {
        for (Runnable task; (task = queue.poll()) != null; ) {
            task.run();
        }
    }
}
