// Stand-in: the ad SDK's background executor; c takes back a task that has not started.
package wg

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class a : ThreadPoolExecutor(0, 4, 30L, TimeUnit.SECONDS, LinkedBlockingQueue()) {
    fun c(task: Runnable, mayInterrupt: Boolean) {
        remove(task)
    }
}
