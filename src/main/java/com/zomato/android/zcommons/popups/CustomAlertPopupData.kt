package com.zomato.android.zcommons.popups

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A custom alert popup from the server: the confetti animation played over it, and its tracking
 * (its dismissal is tracked as "page_dismiss").
 */
class CustomAlertPopupData(
    @Expose @SerializedName("overlay_confetti_animation") val overlayConfettiAnimation: AnimationData? = null,
) : BaseTrackingData(), Serializable
