package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.connectingLink.ConnectingLinkSnippetType1Data
import java.io.Serializable
import java.lang.reflect.Type

/**
 * One step of a timeline: its image (or lottie) on the line, the texts, tags and buttons beside
 * it, and the link drawn to the next step. [width] is the image column's width, made equal for
 * all steps when they are laid out.
 */
data class Timeline(
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,

    @SerializedName("items")
    @Expose
    val items: List<Item>? = null,

    @SerializedName("connecting_link")
    @Expose
    val connectingLink: ConnectingLinkSnippetType1Data.ConnectingLinkData? = null,

    @SerializedName("width")
    @Expose
    var width: Int? = null,

    var isCollapsedState: Boolean = false,
) : Serializable {

    /** One entry beside a step: a [TextData], a [TagData] or a [ButtonData], by its "type". */
    @JsonAdapter(Item.Deserializer::class)
    data class Item(
        val type: String? = null,
        val item: Any? = null,
    ) : Serializable {

        /** Reads {"type": t, t: {...}}, parsing the payload as the type's class. */
        class Deserializer : JsonDeserializer<Item> {
            override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Item? {
                val obj = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
                val type = obj.get("type")?.takeIf { it.isJsonPrimitive }?.asString
                val payload = type?.let { obj.get(it) }
                val dataClass: Class<*>? = when (type) {
                    "text" -> TextData::class.java
                    "tag" -> TagData::class.java
                    "button" -> ButtonData::class.java
                    else -> null
                }
                val item: Any? = if (payload != null && dataClass != null && context != null) context.deserialize(payload, dataClass) else null
                return Item(type, item)
            }
        }
    }
}
