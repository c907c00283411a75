/*
 * Holds the data for a ticket snippet of type 7 that Gson reads from JSON. Every property is read
 * only under its @SerializedName key, and several keys differ from the property name: "image"
 * fills topImage, "title2" fills topTitleData and "image2" fills bottomImage. Through its
 * interfaces, shared code can read the title, subtitle, background color and click actions without
 * knowing this type.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. As a result,
 * keys missing from the JSON stay null. bgColor is the only var, so it can be replaced after
 * parsing.
 */
data class TicketSnippetType7Data(
    @SerializedName("image")
    @Expose
    val topImage: ImageData? = null,
    @SerializedName("title2")
    @Expose
    val topTitleData: TextData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("image2")
    @Expose
    val bottomImage: ImageData? = null,

    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("bg_gradient")
    @Expose
    val bgGradient: GradientColorData? = null,

    @SerializedName("scallop_color_config")
    @Expose
    val scallopColorConfig: ColorData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("semicircle_radius")
    @Expose
    val semicircleRadius: Float? = null,
    @SerializedName("bottom_tag")
    @Expose
    val bottomTag: TagData? = null
): InteractiveBaseSnippetData(), TitleSubtitleDataProvider, BgColorHolder, UniversalRvData, RvDataHelper
