package com.zomato.ui.lib.organisms.snippets.imagetext.v4type4

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V4ImageTextSnippetDataType4(
    @SerializedName("bg_gradient_data")
    @Expose
    var bgGradientData: GradientColorData? = null,
    @SerializedName("border")
    @Expose
    var borderData: Border? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColorData: ColorData? = null,
    @SerializedName("right_image")
    @Expose
    var rightImageData: ImageData? = null,
    @SerializedName("top_left_image")
    @Expose
    var topLeftImageData: ImageData? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitleData: TextData? = null,
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
) : BaseSnippetData(), UniversalRvData
