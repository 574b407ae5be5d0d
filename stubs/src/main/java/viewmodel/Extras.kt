// Stand-in: androidx.lifecycle's CreationExtras and MutableCreationExtras.
package viewmodel

open class Extras {
    @JvmField val values = LinkedHashMap<Any, Any?>()
}

/**
 * Has no get or set, unlike MutableCreationExtras, which has both.
 */
class MutableExtras(initial: Extras) : Extras() {
    init {
        values.putAll(initial.values)
    }
}
