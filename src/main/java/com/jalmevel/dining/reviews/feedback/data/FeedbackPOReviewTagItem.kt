/*
 * Describes one selectable review tag as read from JSON: an id, a title, an optional image, and
 * background, text and border colors for the active and for the inactive state, plus an
 * is_selected flag.
 */
package com.jalmevel.dining.reviews.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * Every property is nullable and defaults to null. The class also inherits post_id and
 * postback_params from FeedbackPostItem.
 */
data class FeedbackPOReviewTagItem(
    @SerializedName("tag_id") @Expose val id: String? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("active_bg_color") @Expose val activeBgColor: ColorData? = null,
    @SerializedName("inactive_bg_color") @Expose val inActiveBgColor: ColorData? = null,
    @SerializedName("active_text_color") @Expose val activeTextColor: ColorData? = null,
    @SerializedName("inactive_text_color") @Expose val inActiveTextColor: ColorData? = null,
    @SerializedName("active_border_color") @Expose val activeBorderColor: ColorData? = null,
    @SerializedName("inactive_border_color") @Expose val inActiveBorderColor: ColorData? = null,
    @SerializedName("is_selected") @Expose val isSelected: Boolean? = null
) : FeedbackPostItem(), Serializable
