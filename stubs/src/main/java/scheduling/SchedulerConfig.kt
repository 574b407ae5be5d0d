// Stand-in: the event transport's upload scheduling settings per priority.
package scheduling

import upload.UploadPriority

enum class Flag { NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING }

/** delta: the first retry's delay; maxAllowedDelay caps every delay. */
class ConfigValue(@JvmField val delta: Long, @JvmField val maxAllowedDelay: Long, @JvmField val flags: Set<Flag>)

class SchedulerConfig(@JvmField val values: Map<UploadPriority, ConfigValue>, private val now: () -> Long) {
    /**
     * The wait before the next upload: delta tripled for each attempt past the first, and at least
     * until the backend's next request time, at most maxAllowedDelay.
     */
    fun getScheduleDelay(priority: UploadPriority, nextRequestMs: Long, attempt: Int, hasPendingEvents: Boolean): Long {
        val value = values.getValue(priority)
        var backoff = value.delta
        repeat(maxOf(attempt - 1, 0)) { backoff *= 3 }
        return minOf(maxOf(backoff, nextRequestMs - now()), value.maxAllowedDelay)
    }
}
