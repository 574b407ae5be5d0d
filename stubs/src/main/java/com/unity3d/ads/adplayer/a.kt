// Stand-in: a lambda of the Unity Ads SDK: kind 11 gives a corrupt data store's serializer's
// default value.
package com.unity3d.ads.adplayer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

class a<T>(private val serializer: Serializer<T>, private val kind: Int) : (CorruptionException) -> T {
    override fun invoke(error: CorruptionException): T = serializer.defaultValue
}
