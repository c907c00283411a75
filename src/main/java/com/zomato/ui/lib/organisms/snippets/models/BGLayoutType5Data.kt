/*
 * Holds a background layout variant whose animation is read from the "lottie" key into image, plus
 * a start delay; shouldPlayLottie has no serialization annotations, unlike the other two fields.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData

data class BGLayoutType5Data (
    @Expose @SerializedName("lottie") val image: ImageData? = null,
    @Expose @SerializedName("delay") val delay: Long? = null,
    val shouldPlayLottie: Boolean? = null
): HeaderFooterUtilsData() {
    /** Delay before the animation starts, in ms. */
    fun getAnimationDelay(): Long? = delay
}
