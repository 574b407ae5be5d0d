// Stand-in: the ad SDK's task callbacks (f_2 on completion, b_2 with a result, h_2 on a layout
// change) and the detail messages its event log writes (i_2, j_2, k_2).
package uf

fun interface f_2 {
    operator fun invoke()
}

fun interface b_2 {
    operator fun invoke(result: Any?)
}

fun interface h_2 {
    fun onLayoutChanged()
}

/** Kind 0: layout params, kind 1: text. */
class i_2(private val id: String, private val value: String?, private val kind: Int) : () -> String {
    override fun invoke(): String = "elementId - " + id + (if (kind == 0) ", params - " else ", text - ") + value
}

class j_2(private val event: dg.z_2, private val name: String, private val task: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> String {
    override fun invoke(): String = "Event - " + event.a + ", Task - " + task + ": missing or invalid " + name
}

class k_2(private val id: String, private val delay: Long, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> String {
    override fun invoke(): String = "elementId - $id, time - $delay"
}
