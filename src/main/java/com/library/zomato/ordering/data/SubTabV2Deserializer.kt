/*
 * Builds a SubTabV2 from JSON, where the "type" string picks how the inherited parseSnippetData
 * reads the same object into the payload.
 */
package com.library.zomato.ordering.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zomato.ui.lib.utils.BaseSnippetJsonDeserializer
import java.lang.reflect.Type

class SubTabV2Deserializer(TAG: String) : BaseSnippetJsonDeserializer<Any>(TAG) {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {

        // Gson's asJsonObject throws for non-object elements, while a null element passes a null
        // object and a null type on.
        val jsonObj: JsonObject? = json?.asJsonObject
        val snippetTypeElem = jsonObj?.get(SubTabV2.TYPE)
        return SubTabV2(snippetTypeElem?.asString, parseSnippetData(jsonObj, snippetTypeElem?.asString))
    }
}
