package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class InteractiveSnippetDataType6(
    @SerializedName("item_width")
    @Expose
    var itemWidth: Int? = null,
    @SerializedName("items")
    @Expose
    var items: List<SnippetResponseData>? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData
