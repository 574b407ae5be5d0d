// Stand-in: the ad SDK's network request: e(executor) sends body b to url with the given method
// (2 is POST) and headers, parses the answer with parser and hands it, or null on failure, to
// listener. u is the shared executor.
package vg

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor

class f_2(
    private val url: String,
    private val method: Int,
    private val headers: Map<String, String>,
    private val params: Map<String, String>,
    private val retries: Int,
    private val tag: Any?,
    private val body: Any?,
    private val parser: a9.f_2,
    private val listener: a8.b_2,
    private val extra: Any?
) {
    fun e(executor: Executor) {
        executor.execute {
            val result = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = if (method == 2) "POST" else "GET"
                for ((name, value) in headers) {
                    connection.setRequestProperty(name, value)
                }
                if (body != null) {
                    connection.doOutput = true
                    connection.outputStream.use { it.write(body.toString().toByteArray()) }
                }
                parser.a(connection.inputStream.bufferedReader().use { it.readText() })
            } catch (e: Exception) {
                null
            }
            listener.a(result)
        }
    }

    companion object {
        @JvmField
        val u: Executor = wg.a()
    }
}
