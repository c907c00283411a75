package com.zomato.ui.lib.organisms.snippets.imagetext.v4type12

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V4ImageTextSnippetType12Data(
    @SerializedName("right_image")
    @Expose
    var rightImage: ImageData? = null,
    @SerializedName("left_image")
    @Expose
    var leftImage: ImageData? = null,
    @SerializedName("snippet_bg_color")
    @Expose
    var snippetBgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("title")
    @Expose
    var title: TextData? = null,
    /** The title's margins; the view uses 16, 16, 0, 12 without it. */
    @SerializedName("margin_config")
    @Expose
    var marginConfigData: MarginConfigData? = null,
    @SerializedName("click_actions")
    @Expose
    var clickActions: List<ActionItemData>? = null,
) : BaseSnippetData(), UniversalRvData
