// Stand-in: the ads SDK's merged view callback, kind-switched; it runs no SDK work here.
package callbacks

class ViewCallback(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
    }
}
