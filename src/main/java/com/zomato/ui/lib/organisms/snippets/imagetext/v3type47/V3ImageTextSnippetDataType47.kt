package com.zomato.ui.lib.organisms.snippets.imagetext.v3type47

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V3ImageTextSnippetDataType47(
    @SerializedName("top_corner_radius")
    @Expose
    var topCornerRadius: Float? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("bottom_corner_radius")
    @Expose
    var bottomCornerRadius: Float? = null,
    @SerializedName("bottom_separator")
    @Expose
    var bottomSeparator: SnippetConfigSeparator? = null,
) : BaseSnippetData(), UniversalRvData
