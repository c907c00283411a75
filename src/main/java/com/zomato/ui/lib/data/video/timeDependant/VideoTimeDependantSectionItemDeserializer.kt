/*
 * Gson deserializer that picks a concrete VideoTimeDependantSectionItem type from the object's
 * "type" string and parses the whole element into it with the edition Gson.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.lang.reflect.Type

class VideoTimeDependantSectionItemDeserializer : JsonDeserializer<Any> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        var response: VideoTimeDependantSectionItem? = null
        // Null or non-object input skips parsing and returns null.
        val jsonObject = json as? JsonObject
        if (jsonObject?.has("type") == true) {
            // Example: "SIMILAR_RES_LIST" selects SimilarResListTypeToken, while an unlisted value
            // yields null, so the item itself becomes null.
            val type = when (jsonObject.get("type").asString) {
                "TITLE_DESCRIPTION_BUTTON" -> TitleDescriptionButtonTypeToken().type
                "ORDER_ITEM_ACTION_ACTIVE" -> OrderItemActionActiveTypeToken().type
                "SIMILAR_RES_LIST" -> SimilarResListTypeToken().type
                else -> null
            }
            if (type != null)
                // The whole object, "type" field included, is parsed rather than a nested payload.
                response = AtomicContextHolder.logger?.getEditionGson()?.fromJson<Any>(
                    json,
                    type
                ) as VideoTimeDependantSectionItem?
        }
        return response
    }

}
