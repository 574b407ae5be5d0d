// Stand-in: the SDK's repeated task under its short name: a_3 the wait in milliseconds between
// runs, a runs it once.
package sg

class b_2(@JvmField val a_3: Long, private val work: Runnable) {
    companion object {
        @JvmStatic
        fun a(task: b_2) = task.work.run()
    }
}
