/*
 * Checks that DispatchLambda pairs a payload with an integer kind, and that invoke() uses the kind
 * to choose what to build from that payload. The first test covers kinds that construct objects:
 * coroutine scopes, a preferences file, a layout factory, a service, a helper and a settings
 * wrapper. The second covers kinds that format log strings from their payload. Robolectric
 * supplies the application context that the file and helper branches need.
 */
package app.util2

import ads.render.Defaults
import android.content.res.Configuration
import android.webkit.ConsoleMessage
import app.ads.OrientationSpec
import core.AdError2
import core.ComponentId
import core.Supplier
import helpers.Helper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import layout.Factory
import lang.LazyValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import providers.LazyProvider
import render.RenderRequest
import settings.Settings2
import settings.SettingsWrapper
import style.StyleHolder
import views.ContextHolder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun factoriesMakeScopesFilesLayoutsServicesHelpersAndSettings() {
        // Kind 0 takes its dispatcher from the ScopeOwner lambda. Unconfined lets the test inspect
        // the scope without running a coroutine, and the scope is expected to carry a Job that is
        // still active.
        val scope = DispatchLambda(ScopeOwner { Dispatchers.Unconfined }, 0).invoke() as CoroutineScope
        assertSame(Dispatchers.Unconfined, scope.coroutineContext[kotlinx.coroutines.CoroutineDispatcher])
        assertTrue(scope.coroutineContext[Job]!!.isActive)
        // With the default dispatcher supplier, kind 2 yields a scope bound to Dispatchers.IO.
        val ioScope = DispatchLambda(Supplier.defaultDispatchers, 2).invoke() as CoroutineScope
        assertSame(Dispatchers.IO, ioScope.coroutineContext[kotlinx.coroutines.CoroutineDispatcher])

        // Kind 1 turns the name "settings" into datastore/settings.preferences_pb under the app's
        // files directory, and the comparison uses the absolute file.
        val file = DispatchLambda(androidx.fragment.app.m_2(0, app, "settings"), 1).invoke() as File
        assertEquals(File(app.filesDir, "datastore/settings.preferences_pb").absoluteFile, file)

        // Kind 3 uses the single size 300 for both width and height, resolves the lazy style to
        // "bold", and sets the defaults to Defaults.STANDARD.
        val layout = DispatchLambda(RenderRequest(300, LazyValue { StyleHolder("bold") }), 3).invoke() as Factory
        assertEquals(listOf(300, 300, "bold"), listOf(layout.config.width, layout.config.height, layout.style))
        assertSame(Defaults.STANDARD, layout.defaults)

        val service = object : ServiceInstance {}
        // Kinds 11 to 13 unwrap their payload: the provider's own instance, a Helper holding the
        // same context, and a wrapper that keeps the options string.
        assertSame(service, DispatchLambda(LazyProvider { service }, 11).invoke())
        assertSame(app, (DispatchLambda(ContextHolder(app), 12).invoke() as Helper).context)
        val wrapper = DispatchLambda(Settings2("options"), 13).invoke() as SettingsWrapper
        assertEquals("options", wrapper.options)
    }

    @Test
    fun logLinesAreBuiltFromTheirParts() {
        val landscape = Configuration().apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        val console = ConsoleMessage("slow frame", "ad.js", 3, ConsoleMessage.MessageLevel.LOG)
        // Each payload is paired with its kind so that one map covers five formats. An empty array
        // with kind 8 still yields the fixed not-ready text.
        val lines = listOf(
            ComponentId("close") to 4, AdError2("no fill") to 5, arrayOf<Any>() to 8, console to 9, landscape to 10,
        ).map { (payload, kind) -> DispatchLambda(payload, kind).invoke() }
        assertEquals(
            listOf("component name - close", "no fill", "Show failed: interstitial is not ready", "slow frame", "onConfigurationChanged: LANDSCAPE"),
            lines,
        )
        // Kinds 7 and 6 put a callback prefix in front of the payload's toString text.
        assertEquals("Callback - onOrientation: OrientationSpec(allowChange=true, forced=1)", DispatchLambda(OrientationSpec(true, 1), 7).invoke())
        assertEquals("Callback - onError: ErrorInfo(code=3, message=timeout)", DispatchLambda(errors.ErrorInfo(3, "timeout"), 6).invoke())
    }
}
