// Stand-in for the Unity Ads SDK's service registry: services by name; ServiceProvider.x3 gives the
// registry's count of services; g(kind) gives the descriptor of one JSON element type (kinds 17 to
// 21: primitive, null, literal, object, array), handing on to kotlinx-serialization-json.
package com.unity3d.services.core.di

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class ServicesRegistry {
    @JvmField val services = HashMap<String, Any?>()
}

object ServiceProvider {
    @JvmStatic fun x3(registry: ServicesRegistry): Int = registry.services.size
}

class g(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        18 -> JsonNull.serializer().descriptor
        20 -> JsonObject.serializer().descriptor
        21 -> JsonArray.serializer().descriptor
        else -> JsonPrimitive.serializer().descriptor
    }
}
