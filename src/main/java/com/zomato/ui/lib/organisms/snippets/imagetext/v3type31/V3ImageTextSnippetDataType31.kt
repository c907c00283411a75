package com.zomato.ui.lib.organisms.snippets.imagetext.v3type31

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/** Server data of the snippet; read by Gson. */
data class V3ImageTextSnippetDataType31(
    @SerializedName("data")
    @Expose
    var data: Any? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("snippet_response_data")
    @Expose
    var snippetResponseData: SnippetResponseData? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, BackgroundColorProvider
