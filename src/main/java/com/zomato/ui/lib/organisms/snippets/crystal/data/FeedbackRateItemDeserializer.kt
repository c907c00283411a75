package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.lang.reflect.Type

/**
 * Reads a [FeedbackRateItem]: {"type": t, t: {...}, "post_key": ..., "tracking_data": [...]}. The
 * payload under the type's own key is parsed as that type's data: an emoji text, an image pair,
 * or a tag. An unknown type keeps its data null.
 */
class FeedbackRateItemDeserializer : JsonDeserializer<FeedbackRateItem> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): FeedbackRateItem? {
        val obj = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val type = obj.get(FeedbackRateItem.TYPE)?.takeIf { it.isJsonPrimitive }?.asString
        val postKey = obj.get(FeedbackRateItem.POST_KEY)?.takeIf { it.isJsonPrimitive }?.asString
        val payload = type?.let { obj.get(it) }
        val dataClass: Class<*>? = when (type) {
            FeedbackRateItem.TYPE_EMOJI -> TextData::class.java
            FeedbackRateItem.TYPE_IMAGE -> FeedbackImageItem::class.java
            FeedbackRateItem.TYPE_TAG, FeedbackRateItem.TYPE_TAG_V2 -> TagData::class.java
            else -> null
        }
        val data: Any? = if (payload != null && dataClass != null && context != null) context.deserialize(payload, dataClass) else null
        return FeedbackRateItem(type = type, data = data, postKey = postKey).apply {
            val tracking = obj.get(FeedbackRateItem.TRACKING_DATA)
            if (tracking != null && tracking.isJsonArray && context != null) {
                trackingDataList = context.deserialize(tracking, object : TypeToken<List<TrackingData>>() {}.type)
            }
        }
    }
}
