package app.vast

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Downloads url through client into storage, under the name naming gives it, on the IO
 * dispatcher. The result is the stored file's Uri, or the failure.
 */
class VideoDownload(
    private val storage: File,
    private val client: (String) -> InputStream,
    private val naming: (String) -> String,
    private val url: String,
    private val listener: ((Uri) -> Unit)?,
) {
    /** Gives the Result, or COROUTINE_SUSPENDED and resumes continuation with it. */
    fun start(continuation: Continuation<Any?>): Any? = ::load.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun load(): Result<Uri> = withContext(Dispatchers.IO) {
        runCatching {
            storage.mkdirs()
            val file = File(storage, naming(url))
            client(url).use { input -> file.outputStream().use { input.copyTo(it) } }
            Uri.fromFile(file).also { listener?.invoke(it) }
        }
    }
}
