package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** An attachment option shown in the input box: its kind ("gallery", "camera"...) and icon. */
data class PreviewIconConfig(
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("icon") val icon: IconData? = null
) : Serializable
