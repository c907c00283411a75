package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Header over a section of selectable items: its title and background. */
data class HeaderContainerContent(
    @SerializedName("title") @Expose val titleData: TextData?,
    @SerializedName("bg_color") @Expose val bgColor: ColorData?
) : Serializable
