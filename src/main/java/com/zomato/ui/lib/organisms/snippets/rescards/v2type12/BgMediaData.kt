package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable
import java.lang.reflect.Type

/**
 * The background of the type-12 restaurant card. The server sends {"type": "image", "image": {...}}
 * or {"type": "lottie", "lottie": {...}}; [mediaData] holds the parsed [ImageData] or
 * [AnimationData], and stays null for any other type.
 */
@JsonAdapter(BgMediaData.Deserializer::class)
class BgMediaData(
    val type: String? = null,
    val mediaData: Any? = null
) : Serializable {

    class Deserializer : JsonDeserializer<BgMediaData> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BgMediaData? {
            val obj = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
            val type = obj.get("type")?.takeIf { it.isJsonPrimitive }?.asString
            val payload = type?.let { obj.get(it) }
            val dataClass: Class<*>? = when (type) {
                "image" -> ImageData::class.java
                "lottie" -> AnimationData::class.java
                else -> null
            }
            val data: Any? = if (payload != null && dataClass != null && context != null) context.deserialize(payload, dataClass) else null
            return BgMediaData(type, data)
        }
    }
}
