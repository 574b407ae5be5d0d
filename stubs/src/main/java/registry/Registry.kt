// Stand-in: androidx.savedstate's SavedStateRegistry and SavedStateProvider under the names the
// code uses; they hand on to the real savedstate library.
package registry

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

/** A provider of a saved-state bundle. */
typealias BundleSource = SavedStateRegistry.SavedStateProvider

/** The saved-state registry of a component. */
class StateRegistry(@JvmField val registry: SavedStateRegistry) {
    /** The bundle restored under key, handed out once. */
    fun consumeRestoredState(key: String): Bundle? = registry.consumeRestoredStateForKey(key)
}
