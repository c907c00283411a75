/*
 * Gson model for one header state with an optional gradient, image and type string, plus tracking
 * data from BaseTrackingData. TrHeaderDataV3 keeps a list of these.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class TrHeaderV3State(
    @SerializedName("gradient")
    @Expose
    val gradient: GradientColorData? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("type")
    @Expose
    val type: String? = null
) : BaseTrackingData()
