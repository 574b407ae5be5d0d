package app.engagement

import android.os.SystemClock
import app.ads.StringUtils
import app.click.EngagedClickEvent
import com.google.crypto.tink.shaded.protobuf.n1_2
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Waits the tracker's delay, then reports the end of the interaction window with its duration.
 */
class EndInteractionWindowCoroutine(
    private val session: EngagedClickTracker,
    private val adOpportunityId: Int,
    private val interactionStartBaseMs: Long
) {
    suspend fun execute() {
        delay(session.delayMs.milliseconds)

        val info = session.clickInfo
        // elapsedRealtime is monotonic, so a wall-clock change cannot skew the result. For
        // example, a start of 10000 and a report at 10500 give 500 ms, including the delay.
        val durationMs = SystemClock.elapsedRealtime() - interactionStartBaseMs
        // Position and size stay null; only type and code are taken from the tracker's click info.
        val eventCopy = EngagedClickEvent(
            adOpportunityId = adOpportunityId,
            type = info.type,
            code = info.code,
            clickXY = null,
            widthHeight = null,
            durationMs = durationMs
        )

        session.reportClick(eventCopy)

        n1_2.a(
            "EngagedClick",
            "endInteractionWindow: ${StringUtils.describe(adOpportunityId)}",
            false
        )
    }
}
