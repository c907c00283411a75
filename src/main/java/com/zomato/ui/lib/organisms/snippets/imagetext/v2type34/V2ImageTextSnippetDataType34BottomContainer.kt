package com.zomato.ui.lib.organisms.snippets.imagetext.v2type34

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet's bottom strip: a title, the separator above it and its background; read by Gson. */
data class V2ImageTextSnippetDataType34BottomContainer(
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
    @SerializedName("top_separator")
    @Expose
    var bottomTopSeparator: SnippetConfigSeparatorType? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData
