// Stand-in for the Unity Ads SDK's request store: b gives a corrupt store's replacement, empty
// preferences.
package com.unity3d.ads.core.data.datasource

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

object UniversalRequestDataStoreProvider {
    @JvmStatic fun b(error: CorruptionException): Preferences = emptyPreferences()
}
