package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Opens the dining offer wall, loaded with [postBody]. */
data class OpenDiningOfferWallActionData(
    @SerializedName("post_body") @Expose val postBody: String? = null
) : Serializable
