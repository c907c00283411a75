/*
 * Gson data for an action that plays an animation, with an optional maximum duration, bottom text,
 * background colour, success action and delay, haptic and once-per-session flags. Each @Expose
 * field reads the JSON key named in its @SerializedName, so lottie comes from "animation"; a
 * missing key leaves that field null.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class TriggerAnimationActionData(
    @Expose
    @SerializedName("animation")
    val lottie: AnimationData? = null,
    @Expose
    @SerializedName("max_duration")
    val maxDuration: Long? = null,
    @Expose
    @SerializedName("should_perform_haptic_feedback")
    val shouldPerformHapticFeedback: Boolean? = null,
    @Expose
    @SerializedName("is_full_page_animation")
    val isFullPageAnimation: Boolean? = null,
    var x: Int? = null,
    var y: Int? = null,
    @Expose
    @SerializedName("bottom_text")
    val bottomText: TextData? = null,
    @Expose
    @SerializedName("action_delay_time")
    val actionDelayTime: Long? = null,
    @Expose
    @SerializedName("success_action")
    val successAction: ActionItemData? = null,
    @Expose
    @SerializedName("identifier")
    val identifier: String? = null,
    @Expose
    @SerializedName("should_show_once_in_session")
    val shouldShowOnceInSession: Boolean? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor : ColorData? = null
) : BaseTrackingData(), ActionData
