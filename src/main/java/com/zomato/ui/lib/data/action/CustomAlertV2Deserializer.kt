/*
 * Builds CustomAlertV2ActionData from an alert JSON object: the "type" string names a key, and the
 * value under that key is parsed with the edition Gson into the type returned by resolveType.
 */
package com.zomato.ui.lib.data.action

import co.touchlab.kermit.h_2
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.lang.reflect.Type

class CustomAlertV2Deserializer : JsonDeserializer<Any?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        val jsonObject = json?.asJsonObject
        val type = jsonObject?.get("type")?.asString
        // With no "type" key the result is null; for example {"type":"x","x":{...}} gives
        // alertType "x" with the "x" object parsed as alertData.
        return type?.let {
            val dataType = h_2.b?.resolveType(it)
            // The alert payload is stored under the key named by "type"
            val dataElement = jsonObject.get(it)
            // If resolveType or the edition Gson yields null, alertData stays null but the alert
            // is still returned with its type.
            val data = dataType?.let { resolvedType ->
                AtomicContextHolder.gsonProvider?.getEditionGson()?.let { gson ->
                    gson.fromJson<Any?>(dataElement, resolvedType)
                }
            }
            CustomAlertV2ActionData(alertType = it, alertData = data)
        }
    }

}
