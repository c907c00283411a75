package com.zomato.ui.lib.organisms.snippets.imagetext.v2type56

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardExtrasProvider

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType56(
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    override val borderColor: ColorData? = null,
    @SerializedName("top_left_tag")
    @Expose
    val topLeftTagData: TagData? = null,
) : BaseSnippetData(), UniversalRvData, ResCardExtrasProvider, BgColorHolder, BackgroundColorProvider
