/*
 * Gson model for one image-text snippet item. Every field is optional and defaults to null, so a
 * missing key leaves null and the view falls back to its own defaults.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type20

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * The title, subtitle, click action and secondary click action fields override members of
 * InteractiveBaseSnippetData. cornerRadiusData is a dp value that the view converts to pixels.
 * bgColorData sets both the container fill and its border color.
 */
data class V4ImageTextSnippetDataType20(

    @SerializedName("top_image")
    @Expose
    val topImageData: ImageData? = null,

    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("bottom_tag")
    @Expose
    val bottomTag: TagData? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,

    @SerializedName("corner_radius")
    @Expose
    val cornerRadiusData: Float? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColorData: ColorData? = null

): InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper, ColorableData
