/*
 * Runs one of many small zero-argument bodies, chosen by kind, against target, so one class can
 * serve as many different lazy initializers, callbacks and message builders. invoke casts target
 * to the type the chosen branch expects; a target of another type fails with ClassCastException
 * only when the lambda runs. Branches read feature flags, pick and set up an HTTP engine, parse a
 * params response, run Firebase Analytics loading and PiP closing inside trace spans, build
 * coroutine scopes and audio focus requests, and format log text. Only target and kind are stored;
 * every kind outside 0 to 28 falls to the final message branch.
 */
package androidx.lifecycle

import ads_mobile_sdk.AnalyticsConnector
import ads_mobile_sdk.AppSetClientProvider
import ads_mobile_sdk.CronetDefaults
import ads_mobile_sdk.CronetEngineProvider
import ads_mobile_sdk.DeepLinkServiceProvider
import ads_mobile_sdk.DeviceTier
import ads_mobile_sdk.FirebaseAnalyticsLoader
import ads_mobile_sdk.FlagType
import ads_mobile_sdk.GmaProfileSettings
import ads_mobile_sdk.GmaWebViewHost
import ads_mobile_sdk.HttpEngineHolder
import ads_mobile_sdk.HttpEngineSelector
import ads_mobile_sdk.ParamsResponse
import ads_mobile_sdk.PipAdController
import ads_mobile_sdk.SdkHelpers
import ads_mobile_sdk.StartupWebViewSettings
import ads_mobile_sdk.StateMachine
import ads_mobile_sdk.TelemetryRegistry as TraceContext
import ads_mobile_sdk.TraceExporting
import ads_mobile_sdk.TelemetryReporter as TraceFactory
import ads_mobile_sdk.TraceFiltering
import ads_mobile_sdk.TelemetryName as TraceName
import ads_mobile_sdk.TelemetryEvent as TraceOptions
import ads_mobile_sdk.TraceSampling
import ads_mobile_sdk.TraceTagging
import ads_mobile_sdk.CancellationWrapper as TracedCancellationException
import ads_mobile_sdk.ControlFlowException as TracedException
import ads_mobile_sdk.ExceptionWrapper as TracedTimeoutException
import ads_mobile_sdk.WrappedException as UnexpectedTracedException
import ads_mobile_sdk.ViewSignalsProvider

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager

import core.HttpEngine
import values.ExpectedException as UnrecoverableError

import app.ads.Catalog
import cleanup.StorageStats
import collections.EmptyItems as EmptyValue
import com.google.android.gms.appset.AppSet
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory
import com.google.crypto.tink.shaded.protobuf.n1_2
import compat.AudioCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle as Disposable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException as TimeoutError
import io.bidmachine.AdResponseCacheParamsCollector
import java.util.concurrent.CancellationException
import json.ObjectNode
import kotlin.jvm.internal.Lambda
import lang.ValuePair
import listing.CatalogAdapter
import logging.Loggers
import model.DecodedPayload
import model.DispatcherHolder
import model.EncodedPayload
import overlay.OverlayDialog
import player.AudioFocusController
import app.util.SwitchableHolder
import storage.CacheStore
import view.CloseableAdView

/**
 * Zero-argument lambda bodies, selected by [kind] and run against [target].
 */
class n0(
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Branches whose work has no result end in an explicit Unit, so every branch gives the
     * function type a value.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> m0_2.f(target as ViewModelStoreOwner)
        // The flag read takes a default of false, so the result is false unless the flag says
        // otherwise.
        1 -> (target as GmaProfileSettings).flags.read(false, "gads:use_gma_profile:enabled", FlagType.BOOLEAN) as Boolean
        2 -> {
            val json = target as ObjectNode
            var params = ""
            var errors: List<String>? = null
            // Members are visited in map order; if a key repeats, the last one wins.
            val entryIterator = json.members.entries.iterator()
            while (entryIterator.hasNext()) {
                val entry = entryIterator.next()
                val key = entry.key
                val value = entry.value
                // params stays an empty string when the key is absent, and errors stays null when
                // csrb_errors is absent.
                if (key == "params") {
                    params = value.asString()
                } else if (key == "csrb_errors") {
                    val raw = value.asString()
                    // For example, "a,b" becomes ["a", "b"], and an empty value becomes a list
                    // with one empty string.
                    errors = raw.split(",")
                }
            }
            ParamsResponse(params, errors)
        }
        3 -> HsdpDeepLinkServiceFactory.create((target as DeepLinkServiceProvider).context)
        4 -> AppSet.getClient((target as AppSetClientProvider).context)
        5 -> {
            (target as StateMachine).transition(2)
            Unit
        }
        6 -> (target as StartupWebViewSettings).flags.read(false, "gads:startup_webview_during_initialization:enabled", FlagType.BOOLEAN) as Boolean
        7 -> {
            val holder = target as HttpEngineHolder
            val selector = holder.selector
            // useCronet decides which engine provider is used; the interceptor and observer are
            // then registered on whichever engine was chosen.
            val engine = if (selector.useCronet.value as Boolean)
                selector.cronetEngine.get() as HttpEngine
            else
                selector.defaultEngine.get() as HttpEngine
            val interceptor = holder.interceptor
            // Each optional hook is registered only when it is non-null, interceptor first and
            // then observer.
            if (interceptor != null)
                engine.register(interceptor)
            val observer = holder.observer
            if (observer != null)
                engine.register(observer)
            engine
        }
        8 -> {
            val provider = target as CronetEngineProvider
            val tierManager = provider.deviceTierManager
            val flags = provider.flags
            // Without a tier manager the answer comes from a flag that defaults to true, or is
            // simply true when there are no flags.
            if (tierManager == null) {
                if (flags != null)
                    flags.read(true, "gads:use_cronet_fallback_provider_for_offline_client:enabled", FlagType.BOOLEAN) as Boolean
                else
                    true
            } else {
                // The tier manager is initialized before its tier is read unless a flag turns this
                // off; with no flags it is always initialized.
                if (flags == null || flags.read(true, "gads:initialize_device_tier_manager_in_cronet_provider:enabled", FlagType.BOOLEAN) as Boolean) {
                    tierManager.initialize()
                }
                // The result is true when the tier number is at or below the threshold, e.g.
                // threshold 2 and tier 1 gives true, tier 3 gives false.
                val threshold = if (flags != null)
                    (flags.read(CronetDefaults.MEMORY_THRESHOLD, "gads:cronet_fallback_device_memory_threshold", FlagType.INTEGER) as Number).toInt()
                else
                    CronetDefaults.MEMORY_THRESHOLD
                (tierManager.currentTier.get() as DeviceTier).number <= threshold
            }
        }
        9 -> {
            val selector = target as HttpEngineSelector
            val config = selector.initializationConfig.get()
            val extras = config?.extras
            // A true force_use_cronet extra overrides the flag; a missing config or extras falls
            // back to the flag, which defaults to false.
            if (extras == null || !extras.getBoolean("force_use_cronet")) {
                selector.flags.read(false, "gads:use_cronet_for_http_client:enabled", FlagType.BOOLEAN) as Boolean
            } else {
                true
            }
        }
        10 -> {
            val loader = target as FirebaseAnalyticsLoader
            val traceFactory = loader.traceFactory
            val name = TraceName.CUI_NAME_INIT_FIREBASE_ANALYTICS
            val attributes = EmptyValue.INSTANCE
            val options = TraceOptions(TraceSampling(), TraceFiltering(), TraceExporting(), TraceTagging())
            // With no current span a new span is made through the factory; otherwise a span is
            // started under the current one.
            val trace = if (TraceContext.getCurrent().span == null)
                TraceFactory.createSpan(traceFactory, name, attributes, options)
            else
                TraceContext.startSpan(name, attributes, true)
            var instance: Any? = null
            trace.use {
                try {
                    // The Firebase Analytics SDK is looked up reflectively when the integration is enabled.
                    try {
                        // The integration flag defaults to true; when it is off, instance stays
                        // null and no lookup happens.
                        if (loader.flags.read(true, "gads:firebase_analytics_integration:enabled", FlagType.BOOLEAN) as Boolean) {
                            instance = Class.forName(loader.flags.analyticsClassName())
                                .getMethod("getInstance", Context::class.java)
                                .invoke(null, loader.context)
                        }
                    } catch (e: Exception) {
                        // Exceptions from the reflective lookup are logged here and do not reach
                        // the outer catch, so loading goes on with a null instance.
                        SdkHelpers.log(4, "Exception while getting Firebase Analytics SDK instance", e)
                    }
                    val loaded = instance
                    // Only an instance that is an AnalyticsConnector is attached; anything else,
                    // including null, is ignored.
                    if (loaded is AnalyticsConnector) {
                        SdkHelpers.attachAnalytics(loaded, false)
                    }
                } catch (e: Throwable) {
                    // Every throwable is first recorded as an error on the span, then rethrown
                    // either as is or wrapped.
                    trace.recordError(e)
                    if (e is UnrecoverableError) {
                        throw e
                    }
                    // Timeouts and cancellations are not recorded as exceptions; all other
                    // throwables are.
                    if (e !is TimeoutError && e !is CancellationException) {
                        trace.recordException(e)
                    }
                    // TimeoutCancellationException is itself a CancellationException, so this test
                    // must come before the cancellation test for timeouts to get their own
                    // wrapper.
                    if (e is TimeoutError) {
                        throw TracedTimeoutException(e)
                    }
                    if (e is CancellationException) {
                        throw TracedCancellationException(e)
                    }
                    // Exceptions that are already of the traced type pass through unwrapped; any
                    // other throwable is wrapped once.
                    if (e is TracedException) {
                        throw e
                    }
                    throw UnexpectedTracedException(e)
                }
            }
            // Null when the flag is off, the lookup failed or getInstance returned null.
            instance
        }
        11 -> (target as ViewSignalsProvider).getViewSignals()
        12 -> {
            val controller = target as PipAdController
            val traceFactory = controller.traceFactory
            val name = TraceName.CUI_NAME_USER_CLOSED_PIP_AD
            val attributes = EmptyValue.INSTANCE
            val options = controller.traceOptions
            val trace = if (TraceContext.getCurrent().span == null)
                TraceFactory.createSpan(traceFactory, name, attributes, options)
            else
                TraceContext.startSpan(name, attributes, true)
            trace.use {
                try {
                    // Failures here follow the same record-then-rethrow mapping as the Firebase
                    // branch, and the span is closed by use either way.
                    controller.handleUserClosed()
                } catch (e: Throwable) {
                    trace.recordError(e)
                    if (e is UnrecoverableError) {
                        throw e
                    }
                    if (e !is TimeoutError && e !is CancellationException) {
                        trace.recordException(e)
                    }
                    if (e is TimeoutError) {
                        throw TracedTimeoutException(e)
                    }
                    if (e is CancellationException) {
                        throw TracedCancellationException(e)
                    }
                    if (e is TracedException) {
                        throw e
                    }
                    throw UnexpectedTracedException(e)
                }
            }
            Unit
        }
        13 -> (target as GmaWebViewHost).gmaWebViewContainer.view
        14 -> {
            (target as CloseableAdView).onCloseClickListener.invoke()
            Unit
        }
        // SupervisorJob keeps one failing child coroutine from cancelling the scope's other
        // children.
        15 -> CoroutineScope(SupervisorJob() + (target as DispatcherHolder).dispatcher)
        16 -> {
            val encoded = (target as EncodedPayload).encoded
            var decoded: DecodedPayload? = null
            // A null or empty encoded value gives null without trying to decode.
            if (encoded == null || encoded.length == 0) {
                null
            } else {
                try {
                    decoded = n1_2.i(encoded)
                } catch (e: Throwable) {
                    val logger = Loggers.shared
                    // A decode failure leaves decoded null; the error is passed to the shared
                    // logger only when its kind is 25.
                    when (logger.kind) {
                        25 -> logger.log(6, null, null, null, e)
                    }
                }
                decoded
            }
        }
        17 -> {
            (target as com.mbridge.msdk.config.component.info.provider.subprovider.TaggedRunnable).run()
            Unit
        }
        18 -> {
            (target as com.applovin.impl.sdk.w_2).run()
            Unit
        }
        19 -> CacheStore((target as AdResponseCacheParamsCollector).ioDispatcher)
        20 -> {
            (target as com.explorestack.protobuf.adcom.Context.Device.Builder).setIfa("00000000-0000-0000-0000-000000000000")
            Unit
        }
        21 -> {
            (target as OverlayDialog).dismiss()
            Unit
        }
        22 -> {
            (target as Disposable).dispose()
            Unit
        }
        23 -> {
            val controller = target as AudioFocusController
            // The request marks playback as media with movie content, and focus changes are
            // reported to the controller's listener.
            AudioCompat.focusRequestBuilder()
                .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build())
                .setOnAudioFocusChangeListener(controller.focusListener as AudioManager.OnAudioFocusChangeListener)
                .build()
        }
        // For example, a hashCode of 255 prints as "ff" after the @ sign.
        24 -> "${(target as SwitchableHolder).value} @${Integer.toHexString((target as SwitchableHolder).hashCode())}"
        25 -> CatalogAdapter((target as Catalog).stateGroups)
        // A null stats object prints as "null" in the message, because of the safe call.
        26 -> "Cleanup is skipped due not existing eviction policy (free space ${(target as StorageStats?)?.freeSpacePercent}%)"
        27 -> "Return from cache: ${(target as ValuePair).first}"
        // Each element's toString goes on its own line under the header.
        28 -> "Download and score stat:\n${(target as ArrayList<*>).joinToString("\n")}"
        else -> "Unhold holder's media files, holder: $target"
    }
}
