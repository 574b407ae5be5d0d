// Stand-in: the event transport's work initializer, provided through get.
package setup

fun interface WorkSetup {
    fun get(): Any?
}
