// Stand-in for TikTok's event logger (com.tiktok internals): counts flushes by reason and keeps
// the last count it was handed.
package com.tiktok.appevents;

import java.util.ArrayList;
import java.util.List;

public class TTAppEventLogger {
    public enum FlushReason { THRESHOLD, TIMER, START_UP, FORCE_FLUSH }

    public final List<FlushReason> flushes = new ArrayList<>();
    public int count;

    public static void a(TTAppEventLogger logger, int count) {
        logger.count = count;
    }

    public static void i(TTAppEventLogger logger, FlushReason reason) {
        logger.flushes.add(reason);
    }
}
