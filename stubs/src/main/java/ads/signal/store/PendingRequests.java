// Stand-in: the ad SDK's pending signal requests by format (outside code).
package ads.signal.store;

import java.util.HashMap;
import java.util.Map;

public final class PendingRequests {
    public final Object lock = new Object();
    public final Map requestsByFormat = new HashMap();
}
