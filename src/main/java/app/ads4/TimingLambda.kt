/*
 * Produces a timing message or records a duration, by kind: 0 formats target and startTime, 1
 * reports wall-clock milliseconds since startTime, and any other kind stores elapsed time on a
 * TimedSession and returns Unit.
 */
package app.ads4

import android.os.SystemClock
import app.ads.StringUtils
import app.session.TimedSession
import kotlin.jvm.internal.Lambda
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TimingLambda(val owner: Any?, val startTime: Long, val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return "target - ${owner as String?}, timeMs - $startTime"
            1 -> return StringUtils.concat(StringBuilder().append(owner as String?).append(" took "), System.currentTimeMillis() - startTime, " ms")
        }
        val session = owner as TimedSession
        // only the first call records the elapsed time
        if (session.elapsed == null) {
            // This kind measures startTime against elapsedRealtime, unlike kind 1.
            session.elapsed = (SystemClock.elapsedRealtime() - startTime).toDuration(DurationUnit.MILLISECONDS)
        }
        return Unit
    }
}
