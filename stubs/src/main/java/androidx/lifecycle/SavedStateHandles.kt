// Stand-in: androidx.lifecycle's saved-state handle internals under the short names the code uses
// (SavedStateHandlesVM, SavedStateHandleSupport); they hand on to the real
// lifecycle-viewmodel-savedstate library.
package androidx.lifecycle

import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

/** The view model holding an owner's SavedStateHandles by key. */
class p0 : ViewModel() {
    @JvmField
    val d: MutableMap<String, SavedStateHandle> = LinkedHashMap()
}

/** The provider that saves a handle's state. */
val SavedStateHandle.e: SavedStateRegistry.SavedStateProvider
    get() = savedStateProvider()

object m0_2 {
    /**
     * The owner's handles holder, created on first use; under its own key, as a ComponentActivity's
     * store holds the served library's holder under that library's key.
     */
    @JvmStatic
    fun f(owner: ViewModelStoreOwner): p0 = ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory()).get(p0::class.java)

    /** Attaches the view model's saved state to registry, bound to lifecycle, once. */
    @JvmStatic
    fun a(viewModel: t0_2, registry: savedstate.StateRegistry, lifecycle: o_2) {
        registry.attached.putIfAbsent(viewModel, lifecycle)
    }

    /**
     * Registers the owner's handles provider under its key once and restores it; it takes the key
     * from the served library's own provider, which a ComponentActivity registers. Called once the
     * owner's registry is restored.
     */
    @JvmStatic
    fun <T> enableSavedStateHandles(owner: T): o0_2 where T : SavedStateRegistryOwner, T : ViewModelStoreOwner {
        val key = "androidx.lifecycle.internal.SavedStateHandlesProvider"
        val registry = owner.savedStateRegistry
        return registry.getSavedStateProvider(key) as? o0_2 ?: o0_2(registry, owner).also {
            registry.unregisterSavedStateProvider(key)
            registry.registerSavedStateProvider(key, it)
            it.restoreState()
        }
    }
}
