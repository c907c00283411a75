/*
 * Holds button state read from JSON (loading flag, two titles, background colour, progress
 * gradient, click action and a hide-percentage flag) plus three mutable fields with no JSON key
 * that are set locally. It carries tracking data from BaseTrackingData and is Serializable.
 */
package com.zomato.ui.atomiclib.data.zbutton

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class ButtonWithHLoaderData(
    @SerializedName("is_loading_flow")
    @Expose
    val isLoadingFlow: Boolean? = null,
    @SerializedName("primary_title")
    @Expose
    val primaryTitle: TextData? = null,
    @SerializedName("secondary_title")
    @Expose
    val secondaryTitle: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("progress_gradient")
    @Expose
    val progressGradient: GradientColorData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("should_hide_percentage")
    @Expose
    val shouldHidePercentage: Boolean? = null,
    var progressPercentage: Float = 0.0f,
    var enableButtonAlways: Boolean = false,
    var buttonMargin: Int? = null
) : BaseTrackingData(), Serializable
