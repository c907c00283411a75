/*
 * Through the JsonAdapter annotation, Gson sends every parse of Media to the nested Deserializer.
 * It reads the type string, takes the object stored under the key equal to that string, and parses
 * it as ImageData, NetworkVideoData or, for type audio, AudioMediaData.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.video.NetworkVideoData
import java.io.Serializable
import java.lang.reflect.Type

/**
 * A snippet's media: an image or a video. The server sends {"type": "image", "image": {...}} or
 * {"type": "video", "video": {...}}; [mediaData] holds the parsed [ImageData] or [NetworkVideoData].
 */
@JsonAdapter(Media.Deserializer::class)
data class Media(
    val type: String? = null,
    var mediaData: Any? = null
) : Serializable {

    class Deserializer : JsonDeserializer<Media> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Media? {
            // JSON that is null or not an object gives null instead of a Media.
            val obj = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
            val type = obj.get("type")?.takeIf { it.isJsonPrimitive }?.asString
            val payload = type?.let { obj.get(it) }
            val dataClass: Class<*>? = when (type) {
                TYPE_IMAGE -> ImageData::class.java
                TYPE_VIDEO -> NetworkVideoData::class.java
                TYPE_AUDIO -> AudioMediaData::class.java
                else -> null
            }
            // An unknown type, a missing payload or no context still gives a Media that keeps the
            // type, with null mediaData: {"type":"gif"} becomes Media("gif", null).
            val data: Any? = if (payload != null && dataClass != null && context != null) context.deserialize(payload, dataClass) else null
            return Media(type, data)
        }
    }

    companion object {
        const val TYPE_IMAGE = "image"
        const val TYPE_VIDEO = "video"
        const val TYPE_AUDIO = "audio"
    }
}
