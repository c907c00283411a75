package com.zomato.ui.lib.organisms.snippets.imagetext.v4type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V4ImageTextSnippetDataType18(
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("button")
    @Expose
    var button: ButtonData? = null,
    @SerializedName("snippet_bg_color")
    @Expose
    var snippetBGColor: ColorData? = null,
    @SerializedName("left_image")
    @Expose
    var leftImage: ImageData? = null,
    @SerializedName("start_shimmer")
    @Expose
    var startShimmer: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorItem, ClickActionProvider
