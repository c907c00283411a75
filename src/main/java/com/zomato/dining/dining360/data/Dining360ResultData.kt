package com.zomato.dining.dining360.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * One 360 view of the place: the panorama image, its thumbnail and title in the list, and whether
 * it is the one shown.
 */
data class Dining360ResultData(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("thumb_image") @Expose val thumbImageData: ImageData? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    var isSelected: Boolean = false,
    @SerializedName("hotspots") @Expose val hotspots: List<HotspotData>? = null,
) : BaseTrackingData(), Serializable
