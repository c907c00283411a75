package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One answer option of a feedback question. selected is toggled in place as the user picks it.
 */
data class RatingTags(
    @Expose
    @SerializedName("id") val id: Int?,
    @Expose
    @SerializedName("text") val tag: String?,
    @Expose
    @SerializedName("selected") var selected: Boolean = false
) : Serializable
