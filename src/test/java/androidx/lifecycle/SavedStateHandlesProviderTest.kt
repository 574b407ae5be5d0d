/*
 * Checks that state restored under the provider's key survives a save, with each live handle
 * written over the restored entry of the same name. Restoring a second time must leave the merged
 * result unchanged. Owner supplies the registry, lifecycle and view-model store that o0_2 is built
 * from.
 */
package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedStateHandlesProviderTest {
    private class Owner : SavedStateRegistryOwner, ViewModelStoreOwner {
        val controller = SavedStateRegistryController.create(this)
        override val lifecycle = LifecycleRegistry(this)
        override val savedStateRegistry get() = controller.savedStateRegistry
        override val viewModelStore = ViewModelStore()
    }

    private val key = "androidx.lifecycle.internal.SavedStateHandlesProvider"

    @Test
    fun restoredStateIsMergedOnceThenEachHandleSavesOverIt() {
        val owner = Owner()
        val restored = Bundle().apply {
            putString("kept", "old")
            putBundle("handle", Bundle())
        }
        owner.controller.performRestore(Bundle().apply {
            // The outer key is the registry's own bundle key, so after performRestore the restored
            // bundle is available under the provider's key.
            putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", Bundle().apply { putBundle(key, restored) })
        })
        val provider = o0_2(owner.savedStateRegistry, owner)
        // The handle stored as "handle" should replace the empty bundle restored under that name
        // when state is saved.
        m0_2.f(owner).d["handle"] = SavedStateHandle(mapOf("count" to 3))

        provider.restoreState()
        val saved = provider.saveState()

        assertEquals("old", saved.getString("kept"))
        @Suppress("DEPRECATION")
        assertEquals(listOf("count"), saved.getBundle("handle")!!.get("keys"))
        // The registry hands its bundle out once: a later restore keeps what was merged.
        provider.restoreState()
        // The restored bundle for this key was already consumed, so the registry returns null and
        // the second restore has nothing new to merge.
        assertNull(owner.savedStateRegistry.consumeRestoredStateForKey(key))
        assertEquals("old", provider.saveState().getString("kept"))
    }
}
