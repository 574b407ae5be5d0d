// Stand-in: androidx.savedstate's registry, keeping which view models have their state attached.
package savedstate

class StateRegistry {
    @JvmField val attached = LinkedHashMap<Any, Any>()
}
