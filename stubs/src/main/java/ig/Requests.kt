// Stand-in: the ad SDK's networking and main-thread helpers: posting to the main thread (e_2),
// opening a URL in a viewer (g), a GET request (c_2: f the executor it was handed to, g its task,
// h the shared executor) and the task that sends it (b_2).
package ig

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor

object e_2 {
    @JvmStatic
    fun a(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }
}

object g {
    /** Opens url in an app that views it; callback learns whether one was found. */
    @JvmStatic
    fun b(context: Context, url: String, callback: (Boolean) -> Unit) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val opened = try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
        callback(opened)
    }
}

class c_2(
    @JvmField val a: String,
    @JvmField val b: Map<String, String>,
    @JvmField val d: Map<String, String>,
    @JvmField val e: Any?,
    @JvmField val i: Any?
) {
    @JvmField var f: Executor? = null
    @JvmField var g: Runnable? = null
    @JvmField var error: og.e_2? = null

    fun c(error: og.e_2) {
        this.error = error
        android.util.Log.w("Request", error.a, error.b)
    }

    companion object {
        @JvmField
        val h = wg.a()
    }
}

class b_2(private val request: c_2) : Runnable {
    override fun run() {
        try {
            val connection = URL(request.a).openConnection() as HttpURLConnection
            for ((name, value) in request.b) {
                connection.setRequestProperty(name, value)
            }
            connection.responseCode
            connection.disconnect()
        } catch (e: Exception) {
            request.c(og.e_2(e))
        }
    }
}
