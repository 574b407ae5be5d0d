// Stand-in: DataStore's string-set preference key under the name the code uses; key is the real one.
package prefs

import androidx.datastore.preferences.core.stringSetPreferencesKey

class PreferenceKey(name: String) {
    @JvmField
    val key = stringSetPreferencesKey(name)
}
