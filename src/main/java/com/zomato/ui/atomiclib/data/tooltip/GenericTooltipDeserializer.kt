/*
 * Turns a tooltip JSON object into ZTooltipGenericData by reading its "type" string, choosing a
 * concrete tooltip class through a TypeToken, and decoding the nested payload with the edition
 * Gson that AtomicContextHolder's logger supplies. An unknown type, a missing "type", a missing
 * payload or a null Gson does not throw. In those cases the wrapper carries a null data field but
 * still keeps the raw type string.
 */
package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.lang.reflect.Type

class GenericTooltipDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any {
        var genericData: BaseTooltipData? = null
        val jsonObject = json?.asJsonObject

        // A null json or a missing "type" key leaves both type strings null, so the method returns
        // a wrapper with null type and null data.
        val type = jsonObject?.get("type")
        val tooltipType = type?.asString
        val tooltipDataType = type?.asString

        if (tooltipDataType != null) {
            // Only these five strings map to a class. For example, "tooltip_type_5" gives null
            // here, so genericData stays null.
            val genericDataType = when (tooltipDataType) {
                "tooltip_type_1" -> TooltipDataType1TypeToken().type
                "tooltip_type_2" -> TooltipDataType2TypeToken().type
                "tooltip_type_3" -> TooltipDataType3TypeToken().type
                "tooltip_type_4" -> TooltipDataType4TypeToken().type
                "tooltip_type_7" -> TooltipDataType7TypeToken().type
                else -> null
            }
            // Payload sits under the type key, falling back to "data"
            var jsonObjectCopy = jsonObject?.get(tooltipDataType)
            if (jsonObjectCopy == null) {
                jsonObjectCopy = jsonObject?.get("data")
            }
            if (genericDataType != null) {
                // The Gson is fetched on every call. If no logger is set, decoding is skipped.
                val gson = AtomicContextHolder.logger?.getEditionGson()
                if (gson != null) {
                    // The cast assumes every token above resolves to a subclass of
                    // BaseTooltipData.
                    genericData = gson.fromJson<Any?>(jsonObjectCopy, genericDataType) as BaseTooltipData?
                }
            }
        }
        return ZTooltipGenericData(tooltipType, genericData)
    }
}
