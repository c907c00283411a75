/*
 * Holds the Gson-mapped nudge payload: a title, primary and secondary buttons, background colour,
 * corner radius and a cancel-option flag. Each field defaults to null when the JSON omits its key.
 */
package com.zomato.ui.lib.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Extends BaseTrackingData and is Serializable, so it fits wherever either type is required.
 */
data class NudgeInfoData(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,
    @Expose
    @SerializedName("primary_button")
    val primaryButtonData: ButtonData? = null,
    @Expose
    @SerializedName("secondary_button")
    val secondaryButtonData: ButtonData? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Float? = null,
    @Expose
    @SerializedName("show_cancel_option")
    val showCancelOption: Boolean? = null
) : BaseTrackingData(), Serializable
