package app.mediacache

import android.net.Uri
import app.download.DownloadCallback
import app.vast.VideoDownload
import java.io.File
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Holds the media file cache, once it has been set up. */
class MediaCacheHolder(@JvmField val cacheManager: Lazy<MediaFileCacheManager?>)

/** Stores media files in directory, each fetched through client. */
class MediaFileCacheManager(private val directory: File, private val client: (String) -> InputStream) {
    /** A Result with the stored files' Uris, failed if one can't be stored, or COROUTINE_SUSPENDED. */
    fun cache(files: List<String>, continuation: Continuation<Any?>): Any? = suspend {
        runCatching { files.map { VideoDownload(directory, client, DownloadCallback(28), it, null).load().getOrThrow() } }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
