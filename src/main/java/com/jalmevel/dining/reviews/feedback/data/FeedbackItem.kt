/*
 * Gson parses every FeedbackItem through the nested Deserializer, because the JsonAdapter
 * annotation routes it there. The deserializer reads the "type" string and takes the payload
 * stored under a key with that same name. It uses dataClassOf to pick the model class for that
 * type and hands the payload to Gson's context to build it. The result keeps the raw type string,
 * so callers switch on the TYPE_ constants and cast data to the matching class.
 */
package com.jalmevel.dining.reviews.feedback.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable
import java.lang.reflect.Type

/**
 * One entry of the feedback page: {"type": t, t: {...}}. The payload under the type's own key is
 * parsed into the item class of that type; an unknown type keeps its data null. A type of
 * [TYPE_SEPARATOR_SECTION] only closes a section and needs no payload.
 */
@JsonAdapter(FeedbackItem.Deserializer::class)
class FeedbackItem(
    val type: String? = null,
    val data: Any? = null
) : Serializable {

    companion object {
        const val TYPE_RATING = "RATING"
        const val TYPE_PO_SECTION = "PO_SECTION"
        const val TYPE_PO_SUB_SECTION = "PO_SUB_SECTION"
        const val TYPE_PO_ITEM = "PO_ITEM"
        const val TYPE_REVIEW_TAGS = "REVIEW_TAGS"
        const val TYPE_REVIEW_INPUT = "REVIEW_INPUT"
        const val TYPE_REVIEW_INPUT_V2 = "REVIEW_INPUT_V2"
        const val TYPE_MEDIA = "MEDIA"
        const val TYPE_SEPARATOR = "SEPARATOR"
        const val TYPE_SEPARATOR_SECTION = "SEPARATOR_SECTION"

        /**
         * Each type maps to one class, and any other type gives null. TYPE_SEPARATOR_SECTION has
         * no entry here, so its data stays null even when a payload is sent. For example,
         * {"type":"MEDIA","MEDIA":{...}} becomes a FeedbackMediaItem.
         */
        private fun dataClassOf(type: String?): Class<*>? = when (type) {
            TYPE_RATING -> FeedbackRatingItem::class.java
            TYPE_PO_SECTION -> FeedbackPOSection::class.java
            TYPE_PO_SUB_SECTION -> FeedbackPOSubSection::class.java
            TYPE_PO_ITEM -> FeedbackPOItem::class.java
            TYPE_REVIEW_TAGS -> FeedbackPOReviewTags::class.java
            TYPE_REVIEW_INPUT -> FeedbackReviewInputItem::class.java
            TYPE_REVIEW_INPUT_V2 -> FeedbackReviewInputV2Item::class.java
            TYPE_MEDIA -> FeedbackMediaItem::class.java
            TYPE_SEPARATOR -> SnippetConfigSeparator::class.java
            else -> null
        }
    }

    class Deserializer : JsonDeserializer<FeedbackItem> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): FeedbackItem? {
            // A null element, or one that is not an object (an array, a primitive or JsonNull),
            // yields null in place of an item.
            val obj = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
            // A "type" that is an object or array is ignored and leaves the type null. A number is
            // read as its string form.
            val type = obj.get("type")?.takeIf { it.isJsonPrimitive }?.asString
            val payload = type?.let { obj.get(it) }
            val dataClass = dataClassOf(type)
            // The payload is parsed only when the payload, its class and the context are all
            // present. In every other case the item keeps its type with null data.
            val data: Any? = if (payload != null && dataClass != null && context != null) context.deserialize(payload, dataClass) else null
            return FeedbackItem(type, data)
        }
    }
}
