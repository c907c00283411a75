package com.zomato.ui.atomiclib.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The media of a header: the full image [url], its [thumbUrl] and the size the thumbnail is loaded
 * at. [isThumbLoaded] is set once the thumbnail has been requested, so the next load goes straight
 * to the full image (MediaImageLoader, MediaHeaderThumbnailLoader).
 */
class MediaDetailsData(
    @SerializedName("url")
    @Expose
    val url: String? = null,
    @SerializedName("thumb_url")
    @Expose
    val thumbUrl: String? = null,
    @SerializedName("image_width")
    @Expose
    val imageWidth: Int? = null,
    @SerializedName("image_height")
    @Expose
    val imageHeight: Int? = null
) : Serializable {

    private var thumbLoaded: Boolean = false

    val isThumbLoaded: Boolean
        get() = thumbLoaded

    fun setThumbLoaded(loaded: Boolean) {
        thumbLoaded = loaded
    }
}
