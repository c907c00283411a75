package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A tag made of an icon and a text on a rounded pill (cornerRadius in dp); a tap runs clickAction. */
data class IconTagData(
    @SerializedName("icon")
    @Expose
    val iconData: IconData? = null,
    @SerializedName("text")
    @Expose
    val tagText: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    val tagColorData: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
) : Serializable
