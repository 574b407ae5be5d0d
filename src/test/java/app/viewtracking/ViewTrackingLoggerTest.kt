/*
 * Checks that ViewTrackingLogger builds its log text from the view's toString and a kind number: 9
 * gives the start text, 6 the clipped-view failure and 12 the stop text.
 */
package app.viewtracking

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewTrackingLoggerTest {
    @Test
    fun kindsGiveTheirLogTexts() {
        // A real View needs a context, which the Robolectric application provides.
        val view = View(RuntimeEnvironment.getApplication())
        assertEquals("Start tracking - $view", ViewTrackingLogger(view, 9).invoke())
        assertEquals("Check failed: view is completely clipped - $view", ViewTrackingLogger(view, 6).invoke())
        assertEquals("Stop tracking - $view", ViewTrackingLogger(view, 12).invoke())
    }
}
