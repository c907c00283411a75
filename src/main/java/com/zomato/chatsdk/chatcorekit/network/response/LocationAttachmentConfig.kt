package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Gson config of the location attachment option. */
data class LocationAttachmentConfig(
    @Expose @SerializedName("enabled") val isEnabled: Boolean?,
    @Expose @SerializedName("icon") val icon: IconData?,
    @Expose @SerializedName("iconName") val icon_name: TextData?,
    @Expose @SerializedName("bubbleImage") val bubbleImage: com.zomato.ui.atomiclib.data.image.ImageData?
) : Serializable
