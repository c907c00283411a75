/*
 * Serializable, Gson-mapped overlay made of two OverlayContainer values, taken from the
 * right_container and left_container keys, plus a gradient. Each part is nullable and defaults to
 * null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type26

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import java.io.Serializable

data class OverlayData(

    @SerializedName("right_container") @Expose
    val rightOverlayContainer: OverlayContainer? = null,

    @SerializedName("left_container") @Expose
    val leftContainerData: OverlayContainer? = null,

    @SerializedName("gradient") @Expose
    val gradientColorData: GradientColorData? = null

) : Serializable
