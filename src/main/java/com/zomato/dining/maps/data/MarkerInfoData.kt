package com.zomato.dining.maps.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * How one map marker is drawn: its image, or the fill and stroke of a dot or of a pin's bubble with
 * its icon and title; tracked on show.
 */
data class MarkerInfoData(
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("stroke_color") @Expose val strokeColor: ColorData? = null,
    @SerializedName("icon") @Expose val icon: IconData? = null,
    @SerializedName("title") @Expose val title: TextData? = null
) : BaseTrackingData(), Serializable
