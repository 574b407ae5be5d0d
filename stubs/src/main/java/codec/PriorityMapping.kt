// Stand-in: the event transport's priority codes.
package codec

import upload.UploadPriority

object PriorityMapping {
    @JvmStatic fun toInt(priority: UploadPriority) = priority.ordinal
}
