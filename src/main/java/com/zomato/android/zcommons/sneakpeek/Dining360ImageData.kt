package com.zomato.android.zcommons.sneakpeek

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * The 360 image of a sneak peek: the panorama image to load and the pitch and yaw it opens at.
 * Serializable because it travels inside SneakPeekData.
 */
data class Dining360ImageData(
    @Expose @SerializedName("image")
    val imageData: ImageData? = null,
    @Expose @SerializedName("panorama_config")
    val panoramaConfigData: PanoramaConfigData? = null
) : Serializable
