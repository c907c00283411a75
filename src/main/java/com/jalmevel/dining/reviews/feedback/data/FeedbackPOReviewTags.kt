/*
 * Groups review tags under a header title and subtitle, with the tags held in items.
 */
package com.jalmevel.dining.reviews.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * A null singleSelect is passed on unchanged to whatever reads this group.
 */
data class FeedbackPOReviewTags(
    @SerializedName("header_title") @Expose val title: TextData? = null,
    @SerializedName("items") @Expose val items: List<FeedbackPOReviewTagItem>? = null,
    @SerializedName("should_single_select") @Expose val singleSelect: Boolean? = null,
    @SerializedName("header_subtitle") @Expose val subtitle: TextData? = null
) : FeedbackPostItem(), Serializable
