/*
 * Gson deserializer that first reads "layout_config" into LayoutData, then uses its snippet type
 * to choose a payload type and parse the snippet data. Both steps use the edition Gson from
 * AtomicContextHolder.logger. The layout config and the parsed payload are returned together in a
 * VideoSnippetResponseDataWrapper.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import java.lang.reflect.Type

class SnippetJsonDeserializerVideo : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any {
        val layoutData = json?.asJsonObject?.get("layout_config")
        // If the logger or its edition Gson is absent, layoutConfigData stays null and no snippet
        // payload is parsed.
        val layoutConfigData = AtomicContextHolder.logger?.getEditionGson()?.fromJson(layoutData, LayoutData::class.java)
        val jsonObject = json?.asJsonObject
        var response: Any? = null
        // Only "image_text_snippet_type_10" maps to a payload type, so any other snippet type
        // leaves snippetData null.
        layoutConfigData?.snippetType?.let { snippetType ->
            val type = when (snippetType) {
                "image_text_snippet_type_10" -> ImageTextSnippetType10TypeToken().type
                else -> null
            }
            if (type != null) {
                // Snippet payload sits under "data", or else under the key named after the snippet type
                val dataJson = jsonObject?.get("data") ?: jsonObject?.get(snippetType)
                response = AtomicContextHolder.logger?.getEditionGson()?.fromJson<Any>(dataJson, type)
            }
        }

        // A wrapper is returned even when nothing was parsed, so either field may be null.
        return VideoSnippetResponseDataWrapper(
            layoutConfig = layoutConfigData,
            snippetData = response
        )
    }
}
