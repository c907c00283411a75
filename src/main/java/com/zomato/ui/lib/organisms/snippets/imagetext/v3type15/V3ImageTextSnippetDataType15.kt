package com.zomato.ui.lib.organisms.snippets.imagetext.v3type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V3ImageTextSnippetDataType15(
    @SerializedName("top_tag")
    @Expose
    var topTag: V3ImageTextSnippetDataType15TopTag? = null,
    @SerializedName("image")
    @Expose
    var image: ImageData? = null,
    @SerializedName("title2")
    @Expose
    var topTitleData: TextData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("elevation")
    @Expose
    var elevation: Float? = null,
    @SerializedName("right_container")
    @Expose
    var rightContainer: V3ImageTextSnippetDataType15RightContainer? = null,
    @SerializedName("bottom_container")
    @Expose
    var bottomContainer: V3ImageTextSnippetDataType15BottomContainer? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData, TitleSubtitleProvider, HasBgColor, ColorableData, TitledItem
