/*
 * Reads the "type" string and asks the logger in AtomicContextHolder for the Type registered under
 * it. It then parses the sibling field named by that same string with the logger's edition Gson.
 * If the type is absent or unregistered, or the logger is null, the payload stays null, but any
 * type string read is still returned.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.lang.reflect.Type

class RefreshPagesJsonDeserializer : JsonDeserializer<RefreshPagesData> {
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): RefreshPagesData {
        val mRealType: Type?
        val jsonObject = json?.asJsonObject
        val typeJsonElement = jsonObject?.get(RefreshPagesData.TYPE)
        val type = typeJsonElement?.asString

        val jsonObject2 = json?.asJsonObject
        val type2 = typeJsonElement?.asString
        var addressData : Any? = null
        if (type2 != null) {
            // The payload is stored under a key equal to the page type value
            mRealType = AtomicContextHolder.logger?.getTypeForKey(type2)
            val addressJsonElement = jsonObject2?.get(type2)
            if (mRealType != null) {
                // For example, {"type":"x","x":{...}} parses the "x" object as the Type registered
                // for "x".
                addressData = AtomicContextHolder.logger?.getEditionGson()?.fromJson<Any>(addressJsonElement, mRealType)
            }
        }

        return RefreshPagesData(
            refreshPageType =type,
            refreshPageData = addressData
        )
    }
}
