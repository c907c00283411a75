/*
 * Builds ZiaOptionData from an option object. The id, valueId and snippet_config fields are read
 * the same way for every option, while the "content" element is parsed with a type token chosen by
 * "type". Only "stepper_v2" and "item_header" have a content type; other types are tracked and
 * keep their other fields, with null content.
 */
package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.network.response.ZiaOptionData
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import java.lang.reflect.Type

class ZiaOptionTypeDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        val jsonObject = json?.asJsonObject
        val type = ChatUtils.getParsedField<String>(jsonObject, "type", String::class.java)
        val id = ChatUtils.getParsedField<Long>(jsonObject, "id", Long::class.java)
        // The "valueId" key is stored in the valueType field of ZiaOptionData.
        val valueType = ChatUtils.getParsedField<String>(jsonObject, "valueId", String::class.java)
        val jsonElement = jsonObject?.get("content")
        val itemSnippetConfig =
            ChatUtils.getParsedField<SnippetConfig>(jsonObject, "snippet_config", SnippetConfig::class.java)
        val snippetType = when (type) {
            "stepper_v2" -> {
                StepperV2TypeToken().type
            }
            "item_header" -> {
                ItemHeaderTypeToken().type
            }
            else -> {
                // type.toString() turns a null type into "null" for the tracked metadata.
                ChatEventTracker.trackEventWithMetadata(
                    "UNSUPPORTED_ZIA_OPTION",
                    hashMapOf(Pair("type", type.toString()))
                )
                null
            }
        }
        val data = if (snippetType != null)
            ChatUtils.fromJsonElement(jsonElement, snippetType)
        else
            null

        return ZiaOptionData(type = type, id = id, valueType = valueType, content =  data, snippetConfig = itemSnippetConfig)
    }
}
