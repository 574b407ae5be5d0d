/*
 * Runs the event task commands against an element wrapping a TextView. The commands are
 * changeLayout, toggleStateGroups, updateProgress, setText, changeVisibility, schedule and
 * trackUrl. The tests check what each command changes on the element, view or controller, and that
 * each calls onComplete even when its parameters are bad. Unconfined dispatchers make the
 * controller's coroutine work run in the calling thread, so results can be checked right after
 * each call. Each test sets n1_2.d to true, and the After method sets it back to false so the flag
 * does not carry into other tests.
 */
package nc

import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.crypto.tink.shaded.protobuf.n1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EventCommandsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Dispatchers.Unconfined starts coroutines in the caller's thread and runs them until they
     * first suspend, so state changes are visible right after each call.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val controller = pf.z_2(
        "Phase",
        pf.z_2.State(scope, pf.z_2.Dispatch(Dispatchers.Unconfined)),
        pf.z_2.Layout(pf.z_2.Animator(scope, Dispatchers.Unconfined))
    )
    private val view = TextView(context)
    private val element = ef.a("e1", view)
    private val task = l_2(l_2(controller, context), "creative")
    private val event = dg.z_2("click")
    /**
     * Counts onComplete calls; each task is expected to call it once, whether it succeeds or not.
     */
    private var completed = 0
    private val onComplete = uf.f_2 { completed++ }

    @After
    fun logOff() {
        n1_2.d = false
    }

    @Test
    fun tasksParseTheirValuesAndComplete() {
        n1_2.d = true
        controller.o.add(element)
        // The constraints are split on semicolons. parent.width*0.5 gives 0.5, parent.right+8
        // gives the right-of-parent anchor with an 8 offset, bogus is logged as invalid and
        // skipped, and top=12 gives 12.
        task.changeLayout(25, event, "e1", "width=parent.width*0.5;left=parent.right+8;bogus;top=12", null, onComplete)
        val layout = element.w!!
        assertEquals(0f, layout.a, 0f)
        assertEquals(0.5f, layout.c, 0f)
        assertEquals(app.ads.a1_2("right", "parent"), layout.e)
        assertEquals(8f, layout.k, 0f)
        assertNull(layout.f)
        assertEquals(12f, layout.l, 0f)
        assertEquals(1, controller.x().layoutChanges)
        assertTrue(ShadowLog.getLogsForTag("Event").any { it.msg.contains("Task - change_layout (elementId - e1") })
        assertTrue(ShadowLog.getLogsForTag("ElementLayoutParamsParser").any { it.msg == "Invalid constraint - bogus" })

        task.toggleStateGroups(18, event, "&a  !b !default", onComplete)
        assertEquals(setOf("default", "a"), controller.i.value.b)
        // 2500 out of 10000 is stored as the percentage 25.
        task.updateProgress(11, event, "e1", listOf("10000", "2500"), onComplete)
        assertEquals(25f, element.b["progress"])
        task.setText(22, event, "e1", "Tap", onComplete)
        assertEquals("Tap", view.text.toString())
        // false hides the view with GONE rather than INVISIBLE.
        task.changeVisibility(10, event, "e1", null, listOf("false"), onComplete)
        assertEquals(android.view.View.GONE, view.visibility)
        assertEquals(5, completed)
    }

    @Test
    fun badParametersAreLoggedAndStillComplete() {
        n1_2.d = true
        controller.n.add(element)
        // soon is not a usable delay, so nothing is stored under scheduled.
        task.schedule(12, event, "e1", "soon", onComplete)
        // A total of 0 is rejected, so no progress value is stored.
        task.updateProgress(11, event, "e1", listOf("0", "5"), onComplete)
        // A URL of only whitespace counts as missing.
        task.trackUrl(1, event, " ", onComplete)
        assertNull(element.b["scheduled"])
        assertNull(element.b["progress"])
        assertEquals(3, completed)
        // Each of the three bad calls logs one missing-or-invalid message and still completes.
        assertEquals(3, ShadowLog.getLogsForTag("Event").count { it.msg.contains("missing or invalid") })
    }
}
