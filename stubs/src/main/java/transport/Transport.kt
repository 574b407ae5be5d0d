// Stand-in: the event transport's upload context, its runtime and the provider of its scheduler.
package transport

import clock.Clocks
import schedule.UploadScheduler
import setup.WorkSetup
import upload.UploadPriority
import uploading.BatchUploader

/** Where events go: a backend, a priority and optional extras. */
class UploadContext(@JvmField val backendName: String, @JvmField val extras: ByteArray?, @JvmField val priority: UploadPriority) {
    override fun toString() = "UploadContext($backendName, $priority, ${extras?.size ?: 0} bytes of extras)"
}

class UploadRuntime(
    @JvmField val eventClock: Clocks,
    @JvmField val uptimeClock: Clocks,
    @JvmField val scheduler: UploadScheduler,
    @JvmField val uploader: BatchUploader,
    @JvmField val initializer: WorkSetup,
)

fun interface SchedulerProvider {
    fun get(): Any?
}
