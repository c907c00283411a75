package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Payload of a "share" action: the text and url to share, and an optional image url.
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
    var image: String? = null
) : BaseTrackingData(), ActionData, Serializable
