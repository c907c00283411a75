package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Payload of a "share" action: the text and url to share, and an optional image (shared as a
 * picture) or image url (shared with the text, cropped to the grid size unless shouldSkipImageCrop).
 */
open class ShareActionData(
    @Expose
    @SerializedName("text")
    var text: String? = null,

    @Expose
    @SerializedName("url")
    var url: String? = null,

    @Expose
    @SerializedName("image")
    var image: ImageData? = null,

    @Expose
    @SerializedName("image_url")
    var imageUrl: String? = null,

    @Expose
    @SerializedName("should_skip_image_crop")
    var shouldSkipImageCrop: Boolean? = null
) : BaseTrackingData(), ActionData, Serializable
