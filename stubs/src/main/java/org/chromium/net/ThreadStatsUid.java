// Stand-in for Cronet's ThreadStatsUid (cronet-api is not served here): charges the calling
// thread's traffic to a UID, through the platform's TrafficStats.
package org.chromium.net;

import android.net.TrafficStats;

public final class ThreadStatsUid {
    private ThreadStatsUid() {
    }

    public static void set(int uid) {
        TrafficStats.setThreadStatsUid(uid);
    }

    public static void clear() {
        TrafficStats.clearThreadStatsUid();
    }
}
