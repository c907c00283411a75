package com.zomato.ui.lib.organisms.snippets.imagetext.type32

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
class ImageTextSnippetDataType32(
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("bottom_button")
    @Expose
    var bottomButton: ButtonData? = null,
    @SerializedName("bottom_right_button")
    @Expose
    var bottomRightButton: ButtonData? = null,
) : BaseSnippetData(), UniversalRvData
