/*
 * Turns one snippet JSON object into a SnippetResponseData by reading layout_config, type,
 * snippet_config, load_more_config and id with the Gson registered for this tag. The resolved type
 * then decides how the snippet payload is parsed. The raw ui_config is handed to tag handlers
 * rather than stored.
 */
package com.zomato.ui.lib.utils

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.GsonRegistry
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.init.InitHolder
import com.zomato.ui.init.InitRegistry
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.lang.reflect.Type

class SnippetJsonDeserializer(private val tag: String) : BaseSnippetJsonDeserializer<Any?>(tag) {
    override fun deserialize(
        rootJsonElement: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        // A null element gives a result with all fields null; an element that is not an object
        // makes asJsonObject throw.
        val rootJsonObject = rootJsonElement?.asJsonObject
        val layoutConfigObject = rootJsonObject?.get("layout_config")
        val jsonDataProviders = GsonRegistry.gsonProviders
        val tag = this.tag
        // If no Gson is registered for the tag, every field parsed with it stays null.
        val provider: Gson? = GsonRegistry.getGson(tag)
        val layoutData: LayoutData? =
            provider?.fromJson(layoutConfigObject, LayoutData::class.java)
        val typeObject = rootJsonObject?.get("type")
        var type: String? =
            GsonRegistry.getGson(tag)?.fromJson(typeObject, String::class.java)
        val snippetConfigObject = rootJsonObject?.get("snippet_config")
        val snippetConfig: SnippetConfig? =
            GsonRegistry.getGson(tag)?.fromJson(snippetConfigObject, SnippetConfig::class.java)
        val loadMoreJson = rootJsonObject?.get("load_more_config")
        val loadMoreConfig: LoadMoreConfig? =
            GsonRegistry.getGson(tag)?.fromJson(loadMoreJson, LoadMoreConfig::class.java)
        val idParsed = GsonRegistry.getGson(tag)?.fromJson(rootJsonObject?.get("id"), String::class.java)

        val resultingData = SnippetResponseData()
        resultingData.id = idParsed
        resultingData.layoutData = layoutData
        // A snippetType from layout_config overrides the top-level type; for example, type "a"
        // with snippetType "b" yields "b", and parseSnippetData receives "b".
        resultingData.type = resultingData.layoutData?.snippetType ?: type
        resultingData.snippetData = parseSnippetData(rootJsonElement?.asJsonObject,resultingData.type)
        resultingData.snippetConfig = snippetConfig
        resultingData.loadMoreConfig = loadMoreConfig
        val type1 = resultingData.type
        // Both handlers receive the same ui_config and resolved type, the tag-specific handler
        // first; the result's uiConfig is then cleared.
        InitRegistry.handlers[tag]?.handle(tag, rootJsonObject?.get("ui_config"), type1)
        InitHolder.handler?.handleTagEvent(tag, rootJsonObject?.get("ui_config"), type1)
        resultingData.uiConfig = null
        return resultingData
    }
}
