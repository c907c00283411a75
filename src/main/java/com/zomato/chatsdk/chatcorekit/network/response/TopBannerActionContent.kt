package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * An action that shows the info banner at the top of the chat, or hides it (status "hidden").
 */
data class TopBannerActionContent(
    @SerializedName("id") @Expose val id: String?,
    @SerializedName("status") @Expose val status: String?,
    @SerializedName("title") @Expose val title: TextData?,
    @SerializedName("image") @Expose val image: ImageData?,
    @SerializedName("icon") @Expose val icon: IconData?,
    @SerializedName("bg_color") @Expose val backgroundColor: ColorData?
) : Serializable
