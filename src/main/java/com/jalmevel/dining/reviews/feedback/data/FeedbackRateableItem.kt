/*
 * Abstract base for feedback items that can be rated.
 */
package com.jalmevel.dining.reviews.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackRateItem
import com.zomato.ui.lib.snippets.StarRatingData

/**
 * Adds nullable star ratings read from multi_rating, vote data read from feedback_voting and a
 * list of rate items, while keeping FeedbackPostItem's post_id and postback_params.
 */
abstract class FeedbackRateableItem : FeedbackPostItem() {
    @SerializedName("multi_rating")
    @Expose
    var starRatingData: StarRatingData? = null

    @SerializedName("feedback_voting")
    @Expose
    var voteRatingData: VoteRatingData? = null

    @SerializedName("rate_items")
    @Expose
    var rateItems: List<FeedbackRateItem>? = null
}
