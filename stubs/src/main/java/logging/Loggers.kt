// Stand-in: the ads SDK's shared logger, a kind-switch class writing to android.util.Log.
package logging

import android.util.Log

class LogSink(@JvmField val kind: Int) {
    fun log(priority: Int, tag: String?, message: String?, args: Array<Any>?, e: Throwable?) {
        Log.println(priority, tag ?: "Ads", (message ?: "") + if (e == null) "" else "\n" + Log.getStackTraceString(e))
    }
}

object Loggers {
    @JvmField
    val shared = LogSink(25)
}
