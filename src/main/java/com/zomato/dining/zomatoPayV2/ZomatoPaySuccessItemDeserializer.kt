/*
 * Parses one success-page section by reading its JSON "type" field, mapping it to a section class,
 * and parsing the whole element into that class with the app's shared Gson instance; a missing or
 * unknown type gives null.
 */
package com.zomato.dining.zomatoPayV2

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import java.lang.reflect.Type

class ZomatoPaySuccessItemDeserializer : JsonDeserializer<ZomatoPaySuccessItem?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ZomatoPaySuccessItem? {
        // A null json makes every later value null, so it falls through to the null result.
        val jsonObject = json?.asJsonObject
        val type = jsonObject?.get("type")
        val typeStr = if (jsonObject != null && type != null) type.asString else null
        // Any other type string, or none, maps to null so the section is dropped instead of
        // failing.
        val clazz = when (typeStr) {
            "ZOMATO_PAY_RATING_SECTION" -> ZomatoPayRatingSection::class.java
            "ZOMATO_PAY_USER_SECTION" -> ZomatoPaySuccessUserPaySection::class.java
            "ZOMATO_PAY_RES_SECTION" -> ZomatoPaySuccessResInfoSection::class.java
            "ZOMATO_PAY_ACTION_BUTTONS" -> ZomatoPayActionButton::class.java
            else -> null
        }

        return if (clazz == null) {
            null
        } else {
            // The cast holds only while each mapped class is a ZomatoPaySuccessItem.
            BaseGsonParser.getGson(AdapterFactoryTypes.APP, "DiningSdk")
                .fromJson(json, clazz) as ZomatoPaySuccessItem
        }
    }
}
