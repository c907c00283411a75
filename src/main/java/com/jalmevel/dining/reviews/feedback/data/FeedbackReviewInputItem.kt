/*
 * Holds one review text-input entry for the feedback post list, parsed by Gson from the JSON keys
 * named below.
 */
package com.jalmevel.dining.reviews.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyConfig
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Each field is nullable with a null default, so a key absent from the JSON stays null, including
 * min_char_limit.
 */
data class FeedbackReviewInputItem(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("placeholder") @Expose val placeholder: TextData? = null,
    @SerializedName("text") @Expose val text: String? = null,
    @SerializedName("journey_config") @Expose val journeyConfig: JourneyConfig? = null,
    @SerializedName("min_char_limit") @Expose val minCharLimit: Int? = null
) : FeedbackPostItem()
