// Stand-in: kotlinx-coroutines' Job under the short name the code uses, handing on to it: a
// cancels the job.
package oi

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

class i1_2(@JvmField val job: Job) {
    fun a(cause: CancellationException?) = job.cancel(cause)
}
