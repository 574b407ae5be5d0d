package app.engagement

import android.os.SystemClock
import app.ads.StringUtils
import app.engagement.model.EngagedClickEvent
import com.google.crypto.tink.shaded.protobuf.n1_2
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Waits the tracker's delay, then reports the end of the interaction window with its duration.
 */
internal class EndInteractionWindowCoroutine(
    private val session: EngagedClickTracker,
    private val action: Int,
    private val interactionStartBaseMs: Long
) {
    suspend fun execute() {
        delay(session.delayMs.milliseconds)

        val info = session.clickInfo
        // elapsedRealtime is monotonic, so a wall-clock change cannot skew the result. For
        // example, a start of 10000 and a report at 10500 give 500 ms, including the delay.
        val durationMs = SystemClock.elapsedRealtime() - interactionStartBaseMs
        // The scores stay null; only the profile source and profile come from the tracker's click info.
        val event = EngagedClickEvent(
            action = action,
            profileSource = info.source,
            creativeProfile = info.code,
            diffScore = null,
            ambientDiff = null,
            interactionDurationMs = durationMs
        )

        session.reportClick(event)

        n1_2.a(
            "EngagedClick",
            "endInteractionWindow: ${StringUtils.toActionName(action)}",
            false
        )
    }
}
