/*
 * Lazily builds a log message: kind 0 reports missing required params for the Task payload, and
 * any other kind formats an onError line from name, a String payload and code.
 */
package app.ads4

import app.adcore.Task
import com.explorestack.protobuf.v7_2
import kotlin.jvm.internal.Lambda

class ErrorMessageLambda(val payload: Any?, val name: String?, val code: Int, val kind: Int) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        when (kind) {
            0 -> return "Could not find required params ($name) for execute task (${payload as Task?}, ${v7_2.y(code)})"
        }
        return "onError: $name / ${payload as String?} / $code"
    }
}
