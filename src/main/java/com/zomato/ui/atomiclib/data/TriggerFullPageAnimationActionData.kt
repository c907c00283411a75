/*
 * Gson data for an action that shows a full-page animation with an optional maximum duration and a
 * success action. It extends BaseTrackingData and implements ActionData.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * pageId is read from the JSON key "id". Any key missing from the payload leaves its field null.
 */
data class TriggerFullPageAnimationActionData(
    @Expose
    @SerializedName("animation")
    val animationData: AnimationData? = null,
    @Expose
    @SerializedName("max_duration")
    val maxDuration: Long? = null,
    @Expose
    @SerializedName("id")
    val pageId: String? = null,
    @Expose
    @SerializedName("success_action")
    val successAction: ActionItemData? = null
) : BaseTrackingData(), ActionData
