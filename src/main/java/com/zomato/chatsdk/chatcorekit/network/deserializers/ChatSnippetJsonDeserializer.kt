package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.init.GsonRegistry
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.utils.BaseSnippetJsonDeserializer
import java.lang.reflect.Type

/**
 * Reads a chat snippet: the common snippet fields, as the kit's snippet deserializer reads them,
 * plus the chat's spacing_config and bubble_config. Each part is parsed with the Gson registered
 * for the tag; without one every field stays null.
 */
class ChatSnippetJsonDeserializer(private val tag: String) : BaseSnippetJsonDeserializer<Any>(tag) {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any {
        val jsonObject = json?.asJsonObject
        val gson = GsonRegistry.getGson(tag)
        val layoutData = gson?.fromJson(jsonObject?.get("layout_config"), LayoutData::class.java)
        val type = gson?.fromJson(jsonObject?.get("type"), String::class.java)
        val responseData = ChatSnippetResponseData()
        responseData.id = gson?.fromJson(jsonObject?.get("id"), String::class.java)
        responseData.layoutData = layoutData
        // The type in layout_config wins over the top-level "type", as for other snippets.
        responseData.type = layoutData?.snippetType ?: type
        responseData.snippetData = parseSnippetData(jsonObject, responseData.type)
        responseData.snippetConfig = gson?.fromJson(jsonObject?.get("snippet_config"), SnippetConfig::class.java)
        responseData.loadMoreConfig = gson?.fromJson(jsonObject?.get("load_more_config"), LoadMoreConfig::class.java)
        responseData.spacingConfig = gson?.fromJson(jsonObject?.get("spacing_config"), SpacingConfigData::class.java)
        responseData.bubbleConfig = gson?.fromJson(
            jsonObject?.get("bubble_config"),
            ChatSnippetResponseData.BubbleConfig::class.java
        )
        return responseData
    }
}
