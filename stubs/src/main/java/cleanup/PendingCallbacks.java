// Stand-in: the ad SDK's pending callbacks (outside code).
package cleanup;

import java.util.ArrayList;
import java.util.List;

public final class PendingCallbacks {
    public final List items = new ArrayList();
}
