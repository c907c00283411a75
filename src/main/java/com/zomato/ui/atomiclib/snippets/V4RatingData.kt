/*
 * Carries a rating's title, colour, click action and a flag selecting the v2 rating style, bound
 * to JSON keys by Gson.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * shouldUseRatingV2 is a nullable Boolean, so a missing key yields null rather than false and
 * readers must pick a default.
 */
data class V4RatingData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("color") val color: ColorData? = null,
    @SerializedName("should_use_rating_v2") @Expose val shouldUseRatingV2: Boolean? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null
) : BaseTrackingData(), Serializable
