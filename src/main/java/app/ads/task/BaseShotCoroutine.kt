package app.ads.task

import android.graphics.Bitmap
import android.webkit.WebView
import app.engagement.EngagedClickTracker
import com.google.crypto.tink.shaded.protobuf.n1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Measures how much the view changes on its own within 50 ms of the ambient base shot, and keeps it
 * in the tracker's limitScale: the threshold scale of a click judged by a single quick shot.
 */
internal class BaseShotCoroutine(
    private val session: EngagedClickTracker,
    private val view: WebView,
    private val baseShot: Bitmap,
) {
    suspend fun execute(scope: CoroutineScope) {
        delay(50L.milliseconds)
        val shot = session.imageHelper.captureBitmap(view) ?: return
        session.limitScale = session.imageHelper.computeDiff(baseShot, shot)
        n1_2.a("EngagedClick", "base shot limit diff=${session.limitScale}", false)
    }
}
