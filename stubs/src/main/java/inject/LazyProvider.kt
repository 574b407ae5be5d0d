// Stand-in: the dependency injection's lazy provider.
package inject

fun interface LazyProvider {
    fun get(): Any?
}
