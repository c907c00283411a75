/*
 * Holds a second review-input entry for the feedback post list, parsed by Gson from JSON.
 */
package com.jalmevel.dining.reviews.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyConfig
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Unlike FeedbackReviewInputItem, it has a line cap but no title, prefilled text or minimum
 * length.
 */
data class FeedbackReviewInputV2Item(
    @SerializedName("max_lines") @Expose val maxLines: Int? = null,
    @SerializedName("placeholder") @Expose val placeholder: TextData? = null,
    @SerializedName("journey_config") @Expose val journeyConfig: JourneyConfig? = null,
) : FeedbackPostItem()
