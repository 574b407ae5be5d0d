// Stand-in: the ad SDK's load waiter (outside code): latch is released when a load ends.
package sync;

import java.util.concurrent.CountDownLatch;

public final class LoadWaiter {
    public final CountDownLatch latch = new CountDownLatch(1);
}
