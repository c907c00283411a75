/*
 * Gson deserializer that builds a ButtonState from a JSON object's "type" string and the button
 * data found beside it. Any missing piece becomes null in the result rather than failing.
 */
package com.zomato.ui.atomiclib.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.button.ButtonState
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.lang.reflect.Type

class ButtonStateDeserializer : JsonDeserializer<ButtonState?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ButtonState? {
        val jsonObject = json?.asJsonObject
        val type = jsonObject?.get("type")?.asString
        // Button data is read from "data", falling back to a member named after the type.
        val data = jsonObject?.get("data") ?: jsonObject?.get(type)
        // The Gson instance comes from AtomicContextHolder's logger. When that logger is null, the
        // ButtonData is left null even if data exists.
        val gson = AtomicContextHolder.logger?.getEditionGson()
        return ButtonState(
            type,
            gson?.fromJson(data, ButtonData::class.java)
        )
    }
}
