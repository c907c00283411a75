/*
 * Turns a JSON page object into PageCustomData holding its "type" string and a payload; only
 * "search" has a target type, parsed with the Gson from AtomicContextHolder.logger.
 */
package com.zomato.android.zcommons.data

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.lang.reflect.Type

class PageDataJsonDeserializer: JsonDeserializer<Any> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
        val jsonObject = json?.asJsonObject
        val type = jsonObject?.get("type")?.asString
        val rootObject = json?.asJsonObject
        jsonObject?.get("type")?.asString?.let {
            var klazz: Type? = null
            when(it) {
                "search" -> {
                    klazz = SearchTypeProvider().type
                }
            }

            // Payload sits under the key named by the type, falling back to "data" and then "content"
            val data = rootObject?.get(it) ?: rootObject?.get("data") ?: rootObject?.get("content")
            var gson: Gson? = AtomicContextHolder.logger?.getEditionGson()
            // Null for any other type or a missing Gson; e.g. type "search" with a "search" key
            // parses that element as SearchTypeProvider's type.
            var pageData:Any? = klazz?.let {type->
                gson?.fromJson(data, type)
            }
            return PageCustomData(type, pageData)
        }
        // Reached when json or its "type" is null.
        return PageCustomData(type, null)
    }
}
