package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import java.io.Serializable

/** A strip above or below the card as the server sends it: a title, an icon, a separator, colours and a border width. */
data class V2ImageTextSnippetType16BottomContainerData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("icon")
    @Expose
    val icon: IconData? = null,
    @SerializedName("top_separator")
    @Expose
    val topSeparator: SnippetConfigSeparatorType? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("border_width")
    @Expose
    val borderWidth: Float? = null,
) : Serializable
