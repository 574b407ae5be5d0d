// Stand-in: the ads SDK's telemetry: named spans, the current one per thread, the errors recorded
// on them, and the SDK session state they report on.
package ads_mobile_sdk

import java.util.WeakHashMap

enum class TelemetryName {
    CUI_NAME_INIT_FIREBASE_ANALYTICS,
    CUI_NAME_USER_CLOSED_PIP_AD,
    CUI_NAME_GMSG,
    CUI_NAME_PERSISTENT_CACHE_FILE_DELETE,
}

class TraceSampling

class TraceFiltering

class TraceExporting

class TraceTagging

/** How a root span is sampled, filtered, exported and tagged. */
class TelemetryEvent(
    @JvmField val sampling: TraceSampling,
    @JvmField val filtering: TraceFiltering,
    @JvmField val exporting: TraceExporting,
    @JvmField val tagging: TraceTagging,
)

/** A span; closing it makes its parent current again. */
class TelemetrySpan(@JvmField val name: TelemetryName, @JvmField val parent: TelemetrySpan?) : AutoCloseable {
    @JvmField
    val errors = ArrayList<Throwable>()

    @JvmField
    val exceptions = ArrayList<Throwable>()

    fun recordError(th: Throwable) {
        errors.add(th)
    }

    fun recordException(th: Throwable) {
        exceptions.add(th)
    }

    override fun close() {
        TelemetryRegistry.spans.remove(this)
        TelemetryRegistry.getCurrent().span = parent
    }
}

class CurrentSpan {
    @JvmField
    var span: TelemetrySpan? = null
}

class SessionState {
    @JvmField
    var stage = 0

    @JvmField
    var lastConfig: ConfigMessage? = null
}

class SessionRegistry {
    val session = SessionState()
}

object TelemetryRegistry {
    private val current = ThreadLocal.withInitial { CurrentSpan() }
    private val registry = SessionRegistry()

    /** The open spans. */
    @JvmField
    val spans = WeakHashMap<TelemetrySpan, TelemetryName>()

    @JvmStatic
    fun getCurrent(): CurrentSpan = current.get()

    @JvmStatic
    fun getRegistry() = registry

    /** Starts a span under the current one and makes it current. */
    @JvmStatic
    fun startSpan(name: TelemetryName, attributes: Any, child: Boolean): TelemetrySpan = open(name, getCurrent().span)

    internal fun open(name: TelemetryName, parent: TelemetrySpan?): TelemetrySpan {
        val span = TelemetrySpan(name, parent)
        spans[span] = name
        getCurrent().span = span
        return span
    }
}

/** Starts root spans and keeps them. */
class TelemetryReporter {
    @JvmField
    val roots = ArrayList<TelemetrySpan>()

    companion object {
        @JvmStatic
        fun createSpan(reporter: TelemetryReporter, name: TelemetryName, attributes: Any, event: TelemetryEvent): TelemetrySpan {
            val span = TelemetryRegistry.open(name, null)
            reporter.roots.add(span)
            return span
        }
    }
}

/** Thrown as is by traced work. */
open class ControlFlowException(cause: Throwable?) : RuntimeException(cause)

class ExceptionWrapper(cause: kotlinx.coroutines.TimeoutCancellationException) : ControlFlowException(cause)

class CancellationWrapper(cause: java.util.concurrent.CancellationException) : ControlFlowException(cause)

class WrappedException(cause: Throwable) : ControlFlowException(cause)
