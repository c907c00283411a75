/*
 * A Gson deserializer that reads a header object's "type" string with the Gson registered for TAG
 * and wraps it in SnippetHeaderResponseData.
 */
package com.zomato.ui.lib.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.GsonRegistry
import com.zomato.ui.init.SnippetTypeRegistry
import com.zomato.ui.lib.organisms.snippets.models.SnippetHeaderResponseData
import java.lang.reflect.Type

class HeaderJsonDeserializer(val TAG: String) : JsonDeserializer<Any?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        // When the JSON or its "type" field is missing, both values in the result are null.
        val typeJson = json?.asJsonObject?.get("type") ?: return SnippetHeaderResponseData(null, null)
        val headerType = GsonRegistry.getGson(TAG)?.fromJson(typeJson, String::class.java)

        json.asJsonObject
        headerType?.let {
            SnippetTypeRegistry.providers[TAG]
        }

        // Only the type string is kept; the data slot is always null.
        return SnippetHeaderResponseData(headerType, null)
    }
}
