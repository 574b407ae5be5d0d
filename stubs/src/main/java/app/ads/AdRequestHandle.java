// Stand-in: the ad SDK's handle of running ad requests; cancel drops one by its id.
package app.ads;

import java.util.HashSet;
import java.util.Set;

public final class AdRequestHandle {
    public final Set<String> running = new HashSet<>();

    public void cancel(String requestId) {
        running.remove(requestId);
    }
}
