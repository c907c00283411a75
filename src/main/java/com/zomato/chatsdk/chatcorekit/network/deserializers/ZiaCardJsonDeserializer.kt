/*
 * Parses one Zia bot card segment: the "type" field picks the Gson type token for the "content"
 * element, and the parsed content and the type go into ZiaBotCardSegmentResponse. Only "pair" and
 * "label" are known; any other type, including a missing one, is tracked and gives null content.
 */
package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotCardSegmentResponse
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import java.lang.reflect.Type

class ZiaCardJsonDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        val jsonObject = json?.asJsonObject
        val type = ChatUtils.getParsedField<String>(jsonObject, "type", String::class.java)
        val jsonElement = jsonObject?.get("content")
        val snippetType = when (type) {
            "pair" -> {
                PairTypeToken().type
            }

            "label" -> {
                LabelTypeToken().type
            }

            else -> {
                ChatEventTracker.trackEventWithMetadata(
                    "UNSUPPORTED_ZIA_CARD_RECEIVED",
                    hashMapOf(Pair("type", type.toString()))
                )
                null
            }
        }
        // The raw type string is kept even when content is null, so a consumer can see which
        // unsupported card arrived.
        val data = if (snippetType != null)
            ChatUtils.fromJsonElement(jsonElement, snippetType)
        else
            null
        return ZiaBotCardSegmentResponse(
            content = data,
            type = type
        )
    }
}
