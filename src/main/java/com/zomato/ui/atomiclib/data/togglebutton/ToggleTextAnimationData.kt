package com.zomato.ui.atomiclib.data.togglebutton

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The settings of a toggle button's left-to-right text animation: the message that slides out and
 * the colour behind it.
 */
data class ToggleTextAnimationData(
    @Expose
    @SerializedName("message")
    val message: TextData? = null,

    @Expose
    @SerializedName("color")
    val colorData: ColorData? = null
) : Serializable
