/*
 * Holds the JSON fields of a floating button: where it sits, the image it shows and the action its
 * click runs, each nullable and null when its key is absent.
 */
package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * The JSON key image maps to buttonAsset, and the fields are var, so they can be reassigned after
 * parsing.
 */
data class FloatingButtonContainer(
    @Expose @SerializedName("alignment") var alignment: ButtonAlignment? = null,
    @Expose @SerializedName("image") var buttonAsset: ImageData? = null,
    @Expose @SerializedName("click_action") var clickAction: ActionItemData? = null,
) : BaseTrackingData(), Serializable
