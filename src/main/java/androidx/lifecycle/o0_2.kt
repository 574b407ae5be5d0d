package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

/**
 * Saves the state of every handle and merges in the state restored under the provider key.
 */
class o0_2(
    val registry: SavedStateRegistry,
    store: ViewModelStoreOwner
) : SavedStateRegistry.SavedStateProvider {

    /** Whether the state stored under the provider key has been loaded. */
    var restored = false

    var restoredState: Bundle? = null

    val handlesProvider: Lazy<Any?> = lazy(n0(store, 0))

    /**
     * Previously restored entries go in first, so a handle's state replaces any entry under the
     * same key.
     */
    override fun saveState(): Bundle {
        val result = Bundle()
        val restoredTmp = restoredState
        if (restoredTmp != null) {
            result.putAll(restoredTmp)
        }
        for ((key, value) in (handlesProvider.value as p0).d) {
            val savedState = value.e.saveState()
            // A handle that returns Bundle.EMPTY adds no entry.
            if (savedState != Bundle.EMPTY) {
                result.putBundle(key, savedState)
            }
        }
        // Cleared so the next restoreState reads the registry again.
        restored = false
        return result
    }

    fun restoreState() {
        if (!restored) {
            val registryState = registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider")
            val newRestoredState = Bundle()
            val restoredTmp = restoredState
            if (restoredTmp != null) newRestoredState.putAll(restoredTmp)
            // Registry entries are merged after the existing ones and replace them on equal keys.
            if (registryState != null) newRestoredState.putAll(registryState)
            restoredState = newRestoredState
            restored = true
            // Forces the lazily created holder of the handles.
            handlesProvider.value
        }
    }
}
