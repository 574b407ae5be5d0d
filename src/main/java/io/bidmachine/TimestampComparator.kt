/*
 * Orders exit records by timestamp, oldest first, so ANRs are reported in the order they happened.
 */
package io.bidmachine

import android.app.ApplicationExitInfo

internal class TimestampComparator : java.util.Comparator<ApplicationExitInfo> {

    override fun compare(
        o: ApplicationExitInfo,
        o1: ApplicationExitInfo
    ): Int {
        return compareValues(o.timestamp, o1.timestamp)
    }
}
