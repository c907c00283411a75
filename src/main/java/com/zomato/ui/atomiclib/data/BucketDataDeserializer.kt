/*
 * Turns a JSON object into BucketData by reading its token string and matching it against the
 * token of each ColorToken entry.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class BucketDataDeserializer : JsonDeserializer<BucketData> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BucketData {
        // An absent or JSON-null token key leaves tokenString null instead of throwing.
        val tokenString = json?.asJsonObject?.get("token")?.takeUnless { it.isJsonNull }?.asString
        // find returns the first entry whose token equals the string, or null when none does.
        val colorToken = ColorToken.entries.find { it.token == tokenString }
        return BucketData(colorToken)
    }
}
