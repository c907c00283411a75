/*
 * Turns a JSON object into APIData in two passes: it reads the type field as a string, then maps
 * known types to a payload class and parses the object stored under that type's key. Unknown or
 * missing types give APIData with that type and null data instead of an error.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.internal.c_2
import com.google.gson.reflect.TypeToken
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import java.lang.reflect.Type

class APIDataDeserialiser: JsonDeserializer<APIData> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): APIData? {
        val jsonObject = json?.asJsonObject
        val elementApiType = jsonObject?.get(APIData.TYPE)
        // Fails fast when the communicator has not been initialised yet.
        c_2.a
        val apiType = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")?.fromJson(elementApiType, String::class.java)
        // Matching ignores case, so "Blank_State_API" still selects APIBlankStateData.
        val type = when (apiType?.lowercase()) {
            "autosuggestion_api" -> {
                object : TypeToken<APIAutoSuggestionData?>() {}.type
            }
            "blank_state_api" -> {
                object : TypeToken<APIBlankStateData?>() {}.type
            }
            else -> null
        }
        val data = if (type != null) {
            // The payload is stored under a key named after the original, case-preserved API type.
            val dataJson = jsonObject?.get(apiType)
            c_2.a
            // If getGson returns null, data stays null rather than failing.
            BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")?.let { gson ->
                gson.fromJson<Any?>(dataJson, type)
            }
        } else {
            null
        }
        // apiType is kept even when unrecognised, so callers can see which type arrived.
        return APIData(
            apiType = apiType,
            data = data
        )
    }
}
