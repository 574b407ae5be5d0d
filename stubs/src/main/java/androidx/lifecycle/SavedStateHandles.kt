// Stand-in: androidx.lifecycle's saved-state handle internals under the short names the code uses
// (ViewModelStoreOwner, SavedStateHandlesVM, SavedStateHandleSupport); they hand on to the real
// lifecycle-viewmodel-savedstate library.
package androidx.lifecycle

import androidx.savedstate.SavedStateRegistry

/** The owner of the view models. */
typealias z0_2 = ViewModelStoreOwner

/** The view model holding an owner's SavedStateHandles by key. */
class p0 : ViewModel() {
    @JvmField
    val d: MutableMap<String, SavedStateHandle> = LinkedHashMap()
}

/** The provider that saves a handle's state. */
val SavedStateHandle.e: SavedStateRegistry.SavedStateProvider
    get() = savedStateProvider()

object m0_2 {
    /** The owner's handles holder, created on first use. */
    @JvmStatic
    fun f(owner: z0_2): p0 = ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory())
        .get("androidx.lifecycle.internal.SavedStateHandlesVM", p0::class.java)

    /** Attaches the view model's saved state to registry, bound to lifecycle, once. */
    @JvmStatic
    fun a(viewModel: t0_2, registry: savedstate.StateRegistry, lifecycle: o_2) {
        registry.attached.putIfAbsent(viewModel, lifecycle)
    }
}
