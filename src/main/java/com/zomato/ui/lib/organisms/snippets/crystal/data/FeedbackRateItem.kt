/*
 * A feedback rating option with a type, an untyped data payload, a post key and a mutable selected
 * flag, plus tracking data from BaseTrackingData.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.JsonAdapter
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

import java.io.Serializable

/**
 * Gson builds it through FeedbackRateItemDeserializer instead of reading fields by reflection.
 */
@JsonAdapter(FeedbackRateItemDeserializer::class)
data class FeedbackRateItem(
    val type: String? = null,
    val data: Any? = null,
    val postKey: String? = null,
    var selected: Boolean = false,
) : BaseTrackingData(), Serializable {

    /**
     * Key names and type values as compile-time string constants.
     */
    companion object {
        const val TYPE = "type"
        const val POST_KEY = "post_key"
        const val TRACKING_DATA = "tracking_data"

        const val TYPE_EMOJI = "emoji"
        const val TYPE_IMAGE = "image"
        const val TYPE_TAG = "tag"
        const val TYPE_TAG_V2 = "tag_v2"
    }
}
