/*
 * A Gson deserializer that turns a footer JSON object into SnippetFooterResponseData. It reads the
 * snippet type string from layout_config.snippet_type. It then asks the SnippetTypeRegistry
 * provider for TAG which class that type maps to, and parses the object's field named by the type
 * into that class with the Gson registered for TAG.
 */
package com.zomato.ui.lib.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.GsonRegistry
import com.zomato.ui.init.SnippetTypeRegistry
import com.zomato.ui.lib.organisms.snippets.models.SnippetFooterResponseData
import java.lang.reflect.Type

class FooterJsonDeserializer(val TAG: String) : JsonDeserializer<Any?> {

    companion object {}

    override fun deserialize(
        jsonElement: JsonElement?,
        type: Type?,
        jsonDeserializationContext: JsonDeserializationContext?
    ): Any? {
        val layoutConfigJson = jsonElement?.asJsonObject?.get("layout_config")
        val footerSnippetTypeJson = layoutConfigJson?.asJsonObject?.get("snippet_type")
        // This is null when layout_config, its snippet_type, or the Gson for TAG is missing.
        val snippetType = GsonRegistry.getGson(tag = TAG)?.fromJson(footerSnippetTypeJson, String::class.java)

        val footerDataObject = jsonElement?.asJsonObject
        val snippetTypeClass = snippetType?.let {
            // This is null when no provider is registered for TAG or the provider does not resolve
            // the type.
            SnippetTypeRegistry.providers[TAG]?.getFooterSnippetType(it)
        }

        var footerElement: Any? = null
        snippetTypeClass?.let {
            // The payload is keyed by the type itself: for type "x", the field jsonElement["x"] is
            // parsed.
            footerElement = GsonRegistry.getGson(TAG)
                ?.fromJson(footerDataObject?.get(snippetType), snippetTypeClass)
        }
        // A result is returned even when resolution fails; the element is then null.
        return SnippetFooterResponseData(snippetType, footerElement)
    }
}
