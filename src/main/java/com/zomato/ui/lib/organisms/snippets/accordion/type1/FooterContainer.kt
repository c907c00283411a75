package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The card at the foot of a timeline: a title, a subtitle and a right icon (with its tap action),
 * optionally bordered, with a radius in dp.
 */
data class FooterContainer(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData? = null,

    @SerializedName("subtitle1_margin_config")
    @Expose
    val subtitle1MarginConfigData: MarginConfigData? = null,

    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,

    @SerializedName("on_right_icon_click_action")
    @Expose
    val onRightIconClickAction: ActionItemData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("border_color")
    @Expose
    val footerContainerBorderColor: ColorData? = null,

    @SerializedName("radius")
    @Expose
    val footerContainerRadius: Int? = null,
) : Serializable
