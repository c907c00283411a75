package com.zomato.ui.lib.organisms.snippets.imagetext.v2type53

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientColorDataProvider
import com.zomato.ui.lib.data.GradientColorHolder

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType53(
    @SerializedName("data")
    @Expose
    var data: Any? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("gradient")
    @Expose
    override var gradientColorData: GradientColorData? = null,
) : BaseSnippetData(), UniversalRvData, GradientColorDataProvider, GradientColorHolder, BgColorHolder, BackgroundColorProvider
