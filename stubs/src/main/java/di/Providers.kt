// Stand-in: the dependency injection providers of the upload runtime and the data store.
package di

/** Makes a value. */
interface ValueFactory {
    fun get(): Any?
}

/** Makes its value once and keeps it. */
class CachedProvider(private val make: () -> Any?) : ValueFactory {
    private val value by lazy(make)

    override fun get(): Any? = value
}

/** Holds a given value. */
class ConstantProvider(@JvmField val value: Any?) : ValueFactory {
    override fun get(): Any? = value
}
