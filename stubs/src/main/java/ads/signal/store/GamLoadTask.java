// Stand-in: the ad SDK's Google ad load task (outside code): state 2 loading; load is the ad
// service's, which can't be had.
package ads.signal.store;

import android.content.Context;

import sync.LoadWaiter;

public class GamLoadTask {
    public int state;

    public void load(Context context, LoadWaiter waiter) {
        waiter.latch.countDown();
    }
}
