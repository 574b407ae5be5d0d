// Stand-in: the dependency injection provisions of the data store.
package wiring

/** Provides a value. */
interface Provision {
    fun get(): Any?
}

/** Provides the value that it is given. */
class ProvisionRef(private val value: Any?) : Provision {
    override fun get(): Any? = value
}
