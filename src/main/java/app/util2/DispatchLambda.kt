/*
 * Packs many small zero-argument computations into one function object. The constructor stores a
 * payload and a kind number. Each invoke() switches on the kind, casts the payload to the type
 * that branch expects and returns the result. The branches create coroutine scopes, check a
 * preferences file path, build a layout factory, produce log strings, run a lazily stored factory
 * or wrap settings. Kind and payload must be paired consistently, because a mismatched payload
 * fails with a ClassCastException at the cast.
 */
package app.util2

import android.content.res.Configuration
import android.webkit.ConsoleMessage
import checks.Checks
import core.AdError2
import core.ComponentId
import core.Supplier
import contexts.Contexts
import ads.render.Defaults
import lang.LazyValue
import errors.ErrorInfo
import files.FileUtils
import helpers.Helper
import layout.Config
import layout.Constants
import layout.Factory
import app.ads.OrientationSpec
import providers.LazyProvider
import render.RenderRequest
import settings.Settings2
import settings.SettingsWrapper
import style.StyleHolder
import app.ads.StringUtils
import views.ContextHolder
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Shared function object: [kind] selects which body [invoke] runs on [payload]. */
class DispatchLambda(payload: Any?, kind: Int) : Lambda<Any?>(0), () -> Any? {
    @JvmField
    val kind: Int = kind

    @JvmField
    val payload: Any? = payload

    override fun invoke(): Any? {
        return when (kind) {
            // Combines a new Job with the context from source.provide(). Under context addition, a
            // Job already carried by that context would replace the new one.
            0 -> CoroutineScope(
                Job() + (payload as ScopeOwner).source.provide()
            )
            1 -> {
                val file = (payload as androidx.fragment.app.m_2).invoke() as File
                // Only a file whose extension is exactly preferences_pb resolves to its absolute
                // path. Otherwise Checks.fail receives the file and the message pieces, and null
                // is returned if that call comes back.
                if (FileUtils.extension(file) == "preferences_pb") {
                    file.absoluteFile
                } else {
                    Checks.fail(
                        file,
                        " does not match required extension for Preferences file: preferences_pb",
                        "File extension for file: "
                    )
                    null
                }
            }
            2 -> CoroutineScope(
                Job() + (payload as Supplier).get()
            )
            3 -> {
                val request = payload as RenderRequest
                val size = request.size
                // Width and height both take the request's single size value.
                Factory(
                    Config(size, size, Constants.DEFAULT),
                    Defaults.STANDARD,
                    ((request.lazyStyle as LazyValue).value as StyleHolder).style
                )
            }
            4 -> "component name - " + (payload as ComponentId)
            5 -> (payload as AdError2).value
            6 -> "Callback - onError: " + (payload as ErrorInfo)
            7 -> "Callback - onOrientation: " + (payload as OrientationSpec)
            8 -> {
                val args = payload as Array<*>
                String.format("Show failed: interstitial is not ready", *args.copyOf())
            }
            // Removes the fixed prefix from the console message text and keeps the rest unchanged.
            9 -> StringUtils.replace((payload as ConsoleMessage).message(), "AppodealAlert:", "")
            10 -> {
                // Values 0, 1 and 2 match Android's Configuration orientation constants. Any other
                // value is logged as UNKNOWN.
                val orientation = (payload as Configuration).orientation
                "onConfigurationChanged: ".plus(
                    when (orientation) {
                        0 -> "UNDEFINED"
                        1 -> "PORTRAIT"
                        2 -> "LANDSCAPE"
                        else -> "UNKNOWN"
                    }
                )
            }
            // Runs the stored factory function and casts its result to ServiceInstance.
            11 -> ((payload as LazyProvider).factory as Function0<*>).invoke() as ServiceInstance
            12 -> {
                val context = (payload as ContextHolder).context
                Helper.from(Contexts.resolve(context))
            }
            else -> {
                // Any kind outside 0 to 12, negatives included, lands here and expects a Settings2
                // payload.
                val settings = payload as Settings2
                SettingsWrapper(settings, settings.options)
            }
        }
    }
}
