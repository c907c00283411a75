/*
 * Holds the data for an icon-plus-title element with a background colour, a border colour, a
 * corner radius and a click action. Gson reads it from JSON through the serialized names, and it
 * can serve as a recycler list item that also carries tracking data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every property is nullable with a default, so a key missing from the JSON leaves that property
 * null.
 */
data class IconTextContainer(
    @SerializedName("left_icon")
    @Expose
    val leftIcon: IconData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,

    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null
) : BaseTrackingData(), UniversalRvData
