/*
 * Pairs receivers with case numbers, runs each through n0, and checks the result against flag
 * settings, engine suppliers, parsed JSON and small value holders. Most cases return a value that
 * the test casts and inspects. A few change their receiver instead, such as a device builder or a
 * tier manager, and the test reads that state afterward. FakeAnalytics is a top-level class so its
 * name can be handed to the flags and found by that name. The telemetry checks require that no
 * span stays current once a traced case returns.
 */
package androidx.lifecycle

import ads_mobile_sdk.AnalyticsConnector
import ads_mobile_sdk.AppSetClientProvider
import ads_mobile_sdk.CronetEngineProvider
import ads_mobile_sdk.DeviceTier
import ads_mobile_sdk.DeviceTierManager
import ads_mobile_sdk.FirebaseAnalyticsLoader
import ads_mobile_sdk.Flags
import ads_mobile_sdk.GmaProfileSettings
import ads_mobile_sdk.HttpEngineHolder
import ads_mobile_sdk.HttpEngineSelector
import ads_mobile_sdk.InitializationConfig
import ads_mobile_sdk.ParamsResponse
import ads_mobile_sdk.PipAdController
import ads_mobile_sdk.SdkHelpers
import ads_mobile_sdk.StartupWebViewSettings
import ads_mobile_sdk.TelemetryRegistry
import ads_mobile_sdk.TelemetryReporter
import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Bundle
import com.explorestack.protobuf.adcom.Context.Device
import com.google.android.gms.appset.AppSetIdClient
import core.HttpEngine
import json.ObjectNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import model.DecodedPayload
import model.DispatcherHolder
import model.EncodedPayload
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import player.AudioFocusController
import values.TelemetrySource
import java.util.function.Supplier

/** An analytics SDK found by name, as the integration looks it up. */
class FakeAnalytics : AnalyticsConnector {
    companion object {
        @JvmStatic
        fun getInstance(context: Context): Any = FakeAnalytics()
    }
}

@RunWith(RobolectricTestRunner::class)
class N0Test {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun flagDecisionsReadTheFlagOrItsDefault() {
        val unset = Flags()
        // With no flag values set, the case-1 decision falls back to false.
        assertEquals(false, n0(GmaProfileSettings(unset), 1).invoke())
        assertEquals(true, n0(StartupWebViewSettings(Flags(mapOf("gads:startup_webview_during_initialization:enabled" to true))), 6).invoke())
        // The cronet flag is on and the config supplier gives null, so the flag alone decides and
        // the result is true.
        val selector = HttpEngineSelector(Flags(mapOf("gads:use_cronet_for_http_client:enabled" to true)), Supplier { null },
            Supplier { HttpEngine("cronet") }, Supplier { HttpEngine("default") })
        assertEquals(true, n0(selector, 9).invoke())
        // A true force_use_cronet extra wins over an unset flag.
        val forced = HttpEngineSelector(unset, Supplier { InitializationConfig(Bundle().apply { putBoolean("force_use_cronet", true) }) },
            Supplier { HttpEngine("cronet") }, Supplier { HttpEngine("default") })
        assertEquals(true, n0(forced, 9).invoke())
        // An empty extras bundle and an unset flag give false.
        assertEquals(false, n0(HttpEngineSelector(unset, Supplier { InitializationConfig(Bundle()) }, Supplier { HttpEngine("cronet") },
            Supplier { HttpEngine("default") }), 9).invoke())
    }

    @Test
    fun httpEngineIsChosenByCronetDecisionAndGetsTheListeners() {
        val selector = HttpEngineSelector(Flags(), Supplier { null }, Supplier { HttpEngine("cronet") }, Supplier { HttpEngine("default") })
        // Flags() leaves cronet off, so the default engine is built, and the interceptor given to
        // the holder becomes its only listener.
        val engine = n0(HttpEngineHolder(selector, "interceptor", null), 7).invoke() as HttpEngine
        assertEquals("default", engine.name)
        assertEquals(listOf<Any>("interceptor"), engine.listeners)

        // Without a tier manager the fallback flag decides, true when there are no flags.
        assertEquals(true, n0(CronetEngineProvider(null, null), 8).invoke())
        assertEquals(false, n0(CronetEngineProvider(null,
            Flags(mapOf("gads:use_cronet_fallback_provider_for_offline_client:enabled" to false))), 8).invoke())
        // Tier 1 yields true and initializes the manager along the way; tier 5 with the
        // initialization flag off yields false and leaves the manager uninitialized.
        val low = DeviceTierManager(DeviceTier(1))
        assertEquals(true, n0(CronetEngineProvider(low, null), 8).invoke())
        assertTrue(low.initialized)
        val high = DeviceTierManager(DeviceTier(5))
        assertEquals(false, n0(CronetEngineProvider(high, Flags(mapOf("gads:initialize_device_tier_manager_in_cronet_provider:enabled" to false))), 8).invoke())
        assertFalse(high.initialized)
    }

    @Test
    fun theAppSetClientIsMade() {
        assertTrue(n0(AppSetClientProvider(context), 4).invoke() is AppSetIdClient)
    }

    @Test
    fun paramsResponseTakesParamsAndSplitsErrors() {
        val response = n0(ObjectNode(mapOf("params" to ObjectNode.Value("p=1"), "csrb_errors" to ObjectNode.Value("a,b"))), 2).invoke() as ParamsResponse
        assertEquals("p=1", response.params)
        assertEquals(listOf("a", "b"), response.errors)
        val empty = n0(ObjectNode(emptyMap()), 2).invoke() as ParamsResponse
        assertEquals("", empty.params)
        assertNull(empty.errors)
    }

    @Test
    fun tracedStepsAttachAnalyticsAndMapErrors() {
        val reporter = TelemetryReporter()
        val on = Flags(analyticsClass = FakeAnalytics::class.java.name)
        // The flags name FakeAnalytics, so the loaded instance is of that class and the same
        // object is stored in SdkHelpers.analytics.
        val instance = n0(FirebaseAnalyticsLoader(reporter, on, context), 10).invoke()
        assertTrue(instance is FakeAnalytics)
        assertSame(instance, SdkHelpers.analytics)
        assertNull(TelemetryRegistry.getCurrent().span)
        // Off, nothing is looked up; a missing class is logged and gives null.
        assertNull(n0(FirebaseAnalyticsLoader(reporter, Flags(mapOf("gads:firebase_analytics_integration:enabled" to false), on.analyticsClassName()), context), 10).invoke())
        assertNull(n0(FirebaseAnalyticsLoader(reporter, Flags(analyticsClass = "no.such.Analytics"), context), 10).invoke())

        val controller = PipAdController(reporter, TelemetrySource.event())
        n0(controller, 12).invoke()
        assertTrue(controller.userClosed)
        // The PiP case sets userClosed, and the reporter shared by this test's four traced calls
        // ends with four root spans.
        assertEquals(4, reporter.roots.size)
        assertNull(TelemetryRegistry.getCurrent().span)
    }

    @Test
    fun smallFactoriesAndForwarders() {
        val scope = n0(DispatcherHolder(Dispatchers.IO), 15).invoke() as CoroutineScope
        // The returned scope uses the given dispatcher as its interceptor and carries a Job.
        assertSame(Dispatchers.IO, scope.coroutineContext[kotlin.coroutines.ContinuationInterceptor])
        assertTrue(scope.coroutineContext[Job] != null)

        val device = Device.newBuilder().setIfa("1234")
        n0(device, 20).invoke()
        // Case 20 writes the IFA into the builder in place; its return value is not used.
        assertEquals("00000000-0000-0000-0000-000000000000", device.ifa)

        val listener = AudioManager.OnAudioFocusChangeListener { }
        val request = n0(AudioFocusController(listener), 23).invoke() as AudioFocusRequest
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, request.focusGain)
        assertEquals(1, request.audioAttributes.usage)
        assertEquals(3, request.audioAttributes.contentType)

        // "AQID" decodes to the bytes 1, 2, 3, while an empty string and the lone "A", which is
        // not a whole base64 group, both give null rather than an empty or partial array.
        assertArrayEquals(byteArrayOf(1, 2, 3), (n0(EncodedPayload("AQID"), 16).invoke() as DecodedPayload).bytes)
        assertNull(n0(EncodedPayload(""), 16).invoke())
        assertNull(n0(EncodedPayload("A"), 16).invoke())

        // Cases 26 to 28 and 99 return log text built from their argument: the pair's first value,
        // each list item on its own line, and a literal "null" where a null is formatted.
        assertEquals("Return from cache: a", n0(lang.ValuePair("a", "b"), 27).invoke())
        assertEquals("Download and score stat:\na\nb", n0(arrayListOf("a", "b"), 28).invoke())
        assertEquals("Cleanup is skipped due not existing eviction policy (free space null%)", n0(null, 26).invoke())
        assertEquals("Unhold holder's media files, holder: h", n0("h", 99).invoke())
    }
}
