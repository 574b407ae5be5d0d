/*
 * Lazily formats a target line: kind 0 appends detail bare, and any other kind labels it as value.
 */
package app.ads4

import kotlin.jvm.internal.Lambda

class TargetDescriptionLambda(val target: String?, val detail: String?, val kind: Int) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        when (kind) {
            0 -> return "target - $target, $detail"
        }
        return "target - $target, value - $detail"
    }
}
