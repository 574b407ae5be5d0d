/*
 * Runs one of five suspend bodies, chosen by caseIndex, as a coroutine lambda over a
 * CoroutineScope. invoke asks create for a fresh instance that carries the same case inputs, then
 * starts it with a success Unit result. Each body is a small state machine: at label 0 it works up
 * to a suspension point and saves in value what the resume needs, and a later invokeSuspend with
 * the resumed result continues from the stored label. The bodies wait on a CompletionNotifier,
 * parse a VAST source and download its video, run a ViewTracker's processor, fetch and shrink a
 * bitmap for a view, or cache a MediaAd's media files.
 */
package app.ads4

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.adcore.MediaAd
import app.ads.LoadType
import app.async.AsyncBuilders
import app.async.CancellableResume
import app.continuation.SuspendLambdaBase
import app.download.DownloadCallback
import app.image.ImageLoadTask
import app.image.NoOpCancelHandler
import app.image.ProcessResult
import app.image.ViewTracker
import app.imageload.BitmapFetcher
import app.mediacache.MediaCacheHolder
import app.report.ErrorReporter
import app.sizing.SizeMath
import app.util.ErrorUtils
import app.vast.VastVideoRequest
import app.vast.VideoDownload
import app.vastparser.VastParser
import app.viewtask.ViewSuspendLambda
import com.google.crypto.tink.shaded.protobuf.n1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope

class AdSuspendLambda : SuspendLambdaBase, (CoroutineScope, Continuation<Any?>) -> Any? {
    /**
     * Resume point: 0 before the first step, then 1 (or 2 in the bitmap case) while suspended; any
     * value a case does not expect goes to ErrorUtils.fail and a null return.
     */
    var label = 0
    /**
     * Selects the body in create and invokeSuspend; 0 to 3 have their own branch, and every other
     * value runs the media-cache body.
     */
    val caseIndex: Int
    /**
     * First case input for cases 2 to 4; cases 0 and 1 use it to keep state across a suspension.
     */
    var `value`: Any? = null
    /**
     * Input fixed at construction: the notifier, VAST request, coroutine context, view or MediaAd,
     * depending on the case.
     */
    val extra: Any?

    constructor(`value`: Any?, extra: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.value = value
        this.extra = extra
    }

    constructor(extra: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.extra = extra
    }

    /**
     * Casts this instance's value and extra to the types the case expects, so mismatched inputs
     * end in ClassCastException; only case 0 keeps the create argument, the scope from invoke, in
     * value.
     */
    public override fun create(`value`: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (caseIndex) {
            0 -> {
                val aux = AdSuspendLambda(extra as CompletionNotifier, completion, 0)
                aux.value = value
                return aux
            }

            1 -> return AdSuspendLambda(extra as VastVideoRequest, completion, 1)
            2 -> return AdSuspendLambda(this.value as ViewTracker, extra as CoroutineContext, completion, 2)
            3 -> return AdSuspendLambda(this.value as ImageLoadTask, extra as View, completion, 3)
        }
        return AdSuspendLambda(this.value as MediaCacheHolder, extra as MediaAd, completion, 4)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        // A new instance starts at label 0, so every invoke runs its body from the beginning.
        return (create(scope, completion) as AdSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                var outcome: Any? = null
                // Label 1 is the resume after the notifier wait; a failed result returns null
                // instead of throwing.
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        outcome = result.getOrThrow()
                    } catch (e: Throwable) {
                        return null
                    }
                } else {
                    // A failed start result is rethrown here, outside the try, so only errors
                    // while waiting turn into null.
                    result.getOrThrow()
                    val notifier = extra as CompletionNotifier
                    try {
                        value = notifier
                        // value and label are stored before registering, so a resume through the
                        // callback enters the label 1 branch.
                        label = 1
                        val continuation = CancellableResume(1, n1_2.s(this))
                        continuation.prepare()
                        notifier.addListener(ContinuationCallback(continuation, 0))
                        outcome = continuation.awaitResult()
                    } catch (e: Throwable) {
                        return null
                    }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                // Any outcome other than Unit, including null, fails the cast and becomes a null
                // return.
                return try {
                    outcome as Unit
                } catch (e: Throwable) {
                    null
                }
            }

            1 -> {
                val request = extra as VastVideoRequest
                val parsed: Pair<String, VastParser>
                val loaded: Result<Any?>
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    @Suppress("UNCHECKED_CAST")
                    parsed = value as Pair<String, VastParser>
                    @Suppress("UNCHECKED_CAST")
                    loaded = result.getOrThrow() as Result<Any?>
                } else {
                    result.getOrThrow()
                    val context = request.contextRef.get()
                    val found: Result<Pair<String, VastParser>>
                    // A cleared context reference fails early with 'Context is detached', and
                    // nothing is parsed.
                    if (context == null) {
                        found = Result.failure(Exception("Context is detached"))
                    } else {
                        found = try {
                            val parser = VastParser()
                            parser.loadType = LoadType.StreamLoad
                            parser.parse(context, request.source, null)
                            var url: String? = parser.document?.mediaFile?.url
                            // An empty URL counts as missing, so both cases end as 'Vast video url
                            // is empty'.
                            if (url == null || url.length == 0) {
                                url = null
                            }
                            if (url != null) {
                                Result.success(Pair(url, parser))
                            } else {
                                Result.failure(Exception("Vast video url is empty"))
                            }
                        } catch (e: Exception) {
                            ErrorReporter.report(e)
                            Result.failure(e)
                        }
                    }
                    val pair = found.getOrNull()
                    if (pair == null) {
                        return Result.failure<Pair<Uri, VastParser>>(found.exceptionOrNull() ?: Exception("Unknown error"))
                    }
                    val download = VideoDownload(request.storage, request.client, DownloadCallback(28), pair.first, request.listener)
                    // The pair is saved before label changes, so the resume path can still pair
                    // the downloaded file with its parser.
                    value = pair
                    label = 1
                    val outcome = download.start(this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return outcome
                    }
                    // the download hands back its Result, as on the resume path
                    @Suppress("UNCHECKED_CAST")
                    loaded = outcome as Result<Any?>
                    parsed = pair
                }
                // A successful download yields a Uri, which is returned with the parser; otherwise
                // the download's error, or 'Unknown error', is returned.
                val uri = loaded.getOrNull() as Uri?
                return if (uri != null) {
                    Result.success(Pair(uri, parsed.second))
                } else {
                    Result.failure<Pair<Uri, VastParser>>(loaded.exceptionOrNull() ?: Exception("Unknown error"))
                }
            }

            2 -> {
                val tracker = value as ViewTracker
                var outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // If the view was collected, the body ends with null and the processor is
                    // never called.
                    val view = tracker.viewRef.get() ?: return null
                    val context = extra as CoroutineContext
                    val processor = tracker.processor
                    // Set before process runs, so a suspension resumes in the label 1 branch,
                    // which returns the result directly.
                    label = 1
                    outcome = processor.process(context, view, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                return outcome as ProcessResult?
            }

            3 -> {
                val view = extra as View
                val task = value as ImageLoadTask
                val request = task.request
                var outcome: Any?
                if (label == 2) {
                    outcome = result.getOrThrow()
                } else {
                    if (label == 1) {
                        result.getOrThrow()
                    } else if (label == 0) {
                        result.getOrThrow()
                        val dispatcher = task.environment.dispatcher.value
                        val block = ViewSuspendLambda(view, null, 7)
                        label = 1
                        // The block's result is discarded; only whether it suspended matters.
                        if (AsyncBuilders.runWithContext(dispatcher, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Reached straight from label 0 or on resume at label 1, so the fetch always
                    // follows the dispatcher step.
                    label = 2
                    val continuation = CancellableResume(1, n1_2.s(this))
                    continuation.prepare()
                    BitmapFetcher.fetch(view, task.options, request.source, ContinuationCallback(continuation, 1))
                    continuation.onCancel(NoOpCancelHandler.INSTANCE)
                    outcome = continuation.awaitResult()
                    if (outcome === COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                // A null bitmap skips all sizing, and the body returns null.
                val bitmap = outcome as Bitmap?
                var resized: Bitmap? = null
                if (bitmap != null) {
                    val width = view.width
                    val height = view.height
                    var maxSize = request.maxSize
                    val targetSize = request.targetSize
                    // Kind 1 keeps request.maxSize; other kinds pass SizeMath.resolve the target
                    // size and its ratio to the larger view side. A target of 300 on a 600x400
                    // view gives 0.5, and a zero-size view gives Infinity, or NaN when the target
                    // is also 0.
                    when (request.sizeMode.kind) {
                        1 -> {
                        }

                        else -> {
                            val target = targetSize.toFloat()
                            val limited = SizeMath.resolve(maxSize, target, target / max(width, height))
                            maxSize = (if (limited < 0f) 0f else limited).toInt()
                        }
                    }
                    val scaled: Result<Bitmap> = try {
                        val bitmapWidth = bitmap.width
                        val bitmapHeight = bitmap.height
                        if (bitmapWidth <= maxSize && bitmapHeight <= maxSize) {
                            Result.success(bitmap)
                        } else {
                            val limit = maxSize.toFloat()
                            val sourceWidth = bitmapWidth.toFloat()
                            val sourceHeight = bitmapHeight.toFloat()
                            // The smaller ratio makes the longer side equal maxSize and keeps the
                            // aspect ratio: 2000x1000 with maxSize 500 scales by 0.25 to 500x250.
                            val scale = Math.min(limit / sourceWidth, limit / sourceHeight)
                            val created: Bitmap = Bitmap.createScaledBitmap(bitmap, (sourceWidth * scale).toInt(), (sourceHeight * scale).toInt(), true)
                            // The source is recycled only when createScaledBitmap returned a new
                            // object, since it can return the source itself; recycle errors are
                            // ignored.
                            if (created !== bitmap) {
                                try {
                                    bitmap.recycle()
                                } catch (e: Throwable) {
                                }
                            }
                            Result.success(created)
                        }
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    // If scaling throws, as it does when a maxSize of 0 yields a zero width, the
                    // original bitmap is returned.
                    resized = scaled.getOrNull() ?: bitmap
                }
                return resized
            }

            else -> {
                // Label 1 is the resume after caching; the cache's Result is passed through
                // unchanged.
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    @Suppress("UNCHECKED_CAST")
                    return result.getOrThrow() as Result<Any?>
                }
                result.getOrThrow()
                val cacheManager = (value as MediaCacheHolder).cacheManager.value
                if (cacheManager == null) {
                    // A missing cache manager fails at once as a Result rather than throwing.
                    return Result.failure<Any?>(IllegalStateException("`MediaFileCacheManager` not found, check initialization"))
                }
                val files = (extra as MediaAd).mediaFiles
                label = 1
                val outcome = cacheManager.cache(files, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return outcome
                }
                @Suppress("UNCHECKED_CAST")
                return outcome as Result<Any?>
            }
        }
    }
}
