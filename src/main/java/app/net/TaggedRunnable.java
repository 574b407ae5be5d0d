/*
 * Runs the wrapped Runnable with the thread's traffic-stats tag set to statsTag and, when
 * hasUidTag is true, the Cronet thread stats UID set to uid. In finally, it clears the UID and
 * restores the thread's previous tag, even if the task throws, so a pooled thread keeps no stale
 * tags.
 */
package app.net;

import android.net.TrafficStats;

import org.chromium.net.ThreadStatsUid;

public final class TaggedRunnable implements Runnable {

    public final boolean hasUidTag;
    public final Runnable runnable;
    public final int statsTag;
    public final int uid;

    public TaggedRunnable(int statsTag, boolean tagUid, int uid, Runnable runnable) {
        this.statsTag = statsTag;
        this.hasUidTag = tagUid;
        this.uid = uid;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        int oldTag = TrafficStats.getThreadStatsTag();
        TrafficStats.setThreadStatsTag(statsTag);
        if (hasUidTag) {
            ThreadStatsUid.set(uid);
        }
        try {
            runnable.run();
        } finally {
            if (hasUidTag) {
                ThreadStatsUid.clear();
            }
            TrafficStats.setThreadStatsTag(oldTag);
        }
    }
}
