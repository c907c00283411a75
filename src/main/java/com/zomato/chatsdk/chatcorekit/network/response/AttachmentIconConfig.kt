package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Gson config of a camera, library or contact attachment option. */
data class AttachmentIconConfig(
    @Expose @SerializedName("allowedMediaTypes") val allowedMediaTypes: List<String>?,
    @Expose @SerializedName("enabled") val isEnabled: Boolean?,
    @Expose @SerializedName("icon") val icon: IconData?,
    @Expose @SerializedName("iconName") val icon_name: TextData?
) : Serializable
