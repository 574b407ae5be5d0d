// Stand-in: the ads SDK's flag store, the settings holders that read it, and its HTTP engine
// choice (engines, device tiers, the initialization config).
package ads_mobile_sdk

import android.os.Bundle
import core.HttpEngine
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Supplier
import kotlin.time.Duration.Companion.milliseconds

enum class FlagType { BOOLEAN, INTEGER, STRING, DURATION }

/** Flag values by key; read gives the default for a key that is not set. */
class Flags(@JvmField val values: Map<String, Any> = emptyMap(), private val analyticsClass: String = "") {
    fun read(default: Any, key: String, type: FlagType): Any = values[key] ?: default

    /** As read; a duration flag set as a number counts milliseconds. */
    fun a(default: Any, key: String, type: FlagType): Any {
        val value = read(default, key, type)
        return if (type == FlagType.DURATION && value is Number) value.toLong().milliseconds else value
    }

    /** The class looked up for the analytics integration. */
    fun analyticsClassName() = analyticsClass
}

class GmaProfileSettings(@JvmField val flags: Flags)

class StartupWebViewSettings(@JvmField val flags: Flags)

/** The configuration the publisher initialized the SDK with. */
class InitializationConfig(@JvmField val extras: Bundle?)

/** Picks the HTTP engine: useCronet tells whether the cronet engine or the default one is used. */
class HttpEngineSelector(
    @JvmField val flags: Flags,
    @JvmField val initializationConfig: Supplier<InitializationConfig?>,
    @JvmField val cronetEngine: Supplier<HttpEngine>,
    @JvmField val defaultEngine: Supplier<HttpEngine>,
) {
    @JvmField
    val useCronet: Lazy<Any?> = lazy(androidx.lifecycle.n0(this, 9))
}

class HttpEngineHolder(
    @JvmField val selector: HttpEngineSelector,
    @JvmField val interceptor: Any?,
    @JvmField val observer: Any?,
)

object CronetDefaults {
    const val MEMORY_THRESHOLD = 2
}

class DeviceTier(@JvmField val number: Int)

/** Knows the device's tier once initialized. */
class DeviceTierManager(tier: DeviceTier) {
    @JvmField
    val currentTier = AtomicReference(tier)

    @JvmField
    var initialized = false

    fun initialize() {
        initialized = true
    }
}

class CronetEngineProvider(@JvmField val deviceTierManager: DeviceTierManager?, @JvmField val flags: Flags?)
