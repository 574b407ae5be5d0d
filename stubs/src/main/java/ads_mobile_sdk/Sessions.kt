// Stand-in: the ads SDK's request sessions, OMID sessions, H5 ad handling, preload requests,
// publisher callbacks, the persistent file cache, web view loading and warmup, and its debug log.
package ads_mobile_sdk

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.OnCustomClickListener
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import values.CallbackAdapter
import values.ContextKey

/** A request made in a session. */
class PendingRequest(@JvmField val session: PendingSession) {
    @JvmField
    var sent = false

    /** Sends the request. */
    fun a(request: app.values.ab_2, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        sent = true
        return Unit
    }

    @JvmField
    var cancelled = false
}

class RequestSource(@JvmField val name: String)

class RequestWrapper(@JvmField val source: RequestSource, @JvmField val request: PendingRequest, @JvmField val session: PendingSession)

/** A session that holds the request waiting to be sent, if any. */
class PendingSession {
    @JvmField
    var pendingRequest: PendingRequest? = null

    @JvmField
    var cancelled = false

    fun createRequest() = PendingRequest(this)
}

/** Sends a request. */
class RequestTask(private val request: PendingRequest, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        request.sent = true
    }
}

/** Cancels a session that has no request waiting. */
class CancelTask(private val session: PendingSession, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.cancelled = true
    }
}

object CoroutineRegistry {
    /** The context key of the SDK's coroutine registry. */
    @JvmField
    val KEY = ContextKey()
}

class OmidSessionRef {
    @JvmField
    var finished = false
}

/** Finishes an OMID session. */
class FinishSessionTask(private val session: OmidSessionRef, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        session.finished = true
        return Unit
    }
}

/** Runs named tasks, logging each. */
class TaskRunner {
    fun runTask(name: String, task: () -> Any): Any {
        Log.d("Ads", "Running task $name")
        return task()
    }
}

class OmidSessionManager(@JvmField val taskRunner: TaskRunner)

class OmidHolder(@JvmField val sessionManager: OmidSessionManager)

/** The publisher's callbacks of one ad. */
class AdCallbackHolder {
    private var adEventCallback: AdEventCallback? = null

    @JvmField
    var customClickListener: OnCustomClickListener? = null

    @JvmField
    var rewardListener: OnUserEarnedRewardListener? = null

    fun getAdEventCallback() = adEventCallback

    fun setAdEventCallback(callback: AdEventCallback?) {
        adEventCallback = callback
    }
}

class PreloadRequest(@JvmField val adUnit: String, @JvmField val callback: PreloadCallback?)

class PreloadFailure(@JvmField val error: LoadAdError)

object UrlUtils {
    /** The query parameters of uri; of a repeated name, the first value. */
    fun parseParams(uri: Uri): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        for (name in uri.queryParameterNames) {
            params[name] = uri.getQueryParameter(name) ?: ""
        }
        return params
    }
}

/** The H5 ads of a page, by object id. */
class H5GmsgHandler(@JvmField val telemetryReporter: TelemetryReporter) {
    @JvmField
    val urlUtils = UrlUtils

    @JvmField
    var initialized = false

    /** Each ad's last action. */
    @JvmField
    val ads = LinkedHashMap<Long, String>()

    fun disposeAll() {
        ads.clear()
    }

    companion object {
        @JvmStatic
        fun initialize(handler: H5GmsgHandler) {
            handler.initialized = true
        }

        @JvmStatic
        fun handleAdAction(handler: H5GmsgHandler, params: Map<*, *>, id: Long, action: String) {
            handler.ads[id] = action
        }

        @JvmStatic
        fun handleAdActionWithCallback(handler: H5GmsgHandler, params: Map<*, *>, id: Long, callback: CallbackAdapter) {
            handler.ads[id] = if (callback.kind == 0) "create_interstitial_ad" else "create_rewarded_ad"
        }

        @JvmStatic
        fun disposeAd(handler: H5GmsgHandler, id: Long) {
            handler.ads.remove(id)
        }

        @JvmStatic
        fun handleObjectAction(id: Long, handler: H5GmsgHandler, action: String) {
            handler.ads[id] = action
        }
    }
}

object H5Logger {
    @JvmField
    val category = logging.LogCategory("H5")

    @JvmStatic
    fun log(message: String, e: Throwable?) {
        Log.d(category.name, message, e)
    }
}

object DebugLog {
    @JvmStatic
    fun log(priority: Int, message: String, e: Throwable?) {
        Log.println(priority, "Ads", if (e == null) message else message + "\n" + Log.getStackTraceString(e))
    }

    @JvmStatic
    fun logException(report: Boolean, message: String?, e: Throwable, rethrow: Boolean) {
        Log.e("Ads", message ?: "Exception", e)
    }

    @JvmStatic
    fun logResult(result: CallResult, verbose: Boolean) {
        if (result is ErrorResult) log(Log.WARN, result.message, null) else log(Log.DEBUG, "Succeeded", null)
    }
}

open class CallResult

class ErrorResult(@JvmField val message: String, @JvmField val code: Int) : CallResult()

class SuccessResult(@JvmField val value: Any?) : CallResult()

/** Files cached under directory; names are plain file names. */
class FileCache(@JvmField val directory: File) {
    @JvmField
    var directoryExists = false

    /** The file named name in the directory, or null for a name that leaves it or is empty. */
    fun resolveFile(name: String): File? {
        if (name.isEmpty() || name == "." || name == ".." || name.contains('/') || name.contains('\\')) return null
        return File(directory, name)
    }
}

class CacheHolder(@JvmField val fileCache: FileCache)

/** A statement run on the ads database; args bind its placeholders. */
class DatabaseTask(private val sql: String, private val args: Array<Any?>) {
    companion object {
        @JvmStatic
        fun run(task: DatabaseTask, db: SQLiteDatabase) {
            db.execSQL(task.sql, task.args)
        }
    }
}

fun interface ContextConsumer {
    fun accept(context: Context)
}

/** Makes the SDK's web view in a context ahead of use. */
class WebViewLoader : ContextConsumer {
    @JvmField
    var webView: AdWebView? = null

    override fun accept(context: Context) {
        webView = AdWebView(context)
    }
}

object WarmupState {
    /** Off for good after a prerender fails. */
    @JvmField
    val prerenderEnabled = AtomicBoolean(true)
}
