// Stand-in: the ad SDK's request hooks: d_2.b() runs when a request starts, h_2.n(connection)
// parses its answer.
package m3

import java.io.IOException
import java.net.HttpURLConnection

interface d_2 {
    fun b()
}

interface h_2 {
    @Throws(IOException::class)
    fun n(connection: HttpURLConnection): Any
}
