/*
 * Feeds a click on a red 100 by 100 view to EngagedClickTracker and checks whether an
 * engaged-click report reaches AdProcess as extras. Native graphics mode makes the view draw real
 * pixels, so the screen can be compared before and after the click. onClick is awaited inside
 * runTest, and work launched beforehand runs on the same virtual clock while it waits.
 */
package app.engagement

import android.graphics.Color
import android.os.SystemClock
import android.view.View
import app.adcore.AdProcessHandle
import app.engagement.model.ClickInfo
import app.engagement.model.ClickThresholds
import app.engagement.model.EngagedClickConfig
import app.engagement.model.SemanticType
import com.google.protobuf.Value
import io.bidmachine.AdProcess
import io.bidmachine.EngagedClickTrackingObjectImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EngagedClickTrackerTest {
    private val process = AdProcess()
    private val thresholds = ClickThresholds(0.3, 2.0, 32)
    private val tracker = EngagedClickTracker(
        EngagedClickConfig(
            2500L, thresholds, ClickInfo(SemanticType.PLAYABLE, 2),
            EngagedClickTrackingObjectImpl(AdProcessHandle(process)), true
        )
    )
    private val view = View(RuntimeEnvironment.getApplication()).apply {
        setBackgroundColor(Color.RED)
        layout(0, 0, 100, 100)
    }

    @Test
    fun aClickThatChangesTheScreenIsReported() = runTest {
        // The launched coroutine turns the view blue 200 virtual ms in, while onClick is still
        // suspended.
        launch {
            delay(200)
            view.setBackgroundColor(Color.BLUE)
        }
        tracker.onClick(view, thresholds, SystemClock.elapsedRealtime())

        val context = (process.engagedClickExtras!!["engaged_click_context"] as Value).structValue
        assertEquals("post_click", context.getFieldsOrThrow("action").stringValue)
        assertEquals("playable", context.getFieldsOrThrow("creative_profile").stringValue)
        assertEquals("adm_hint", context.getFieldsOrThrow("profile_source").stringValue)
        // Swapping red for blue across the whole view gives a diff_score of 1.0.
        assertEquals(1.0, context.getFieldsOrThrow("diff_score").numberValue, 0.0)
    }

    @Test
    fun aClickWithoutScreenChangeIsNotReported() = runTest {
        tracker.onClick(view, thresholds, SystemClock.elapsedRealtime())
        // With no change the extras stay null, so nothing was reported.
        assertNull(process.engagedClickExtras)
    }
}
