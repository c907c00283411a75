package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Server data of the tooltip under a type 34 snippet; read by Gson. horizontalPadding is in dp;
 * anchorAlignment says where the tooltip's arrow points.
 */
class V3ImageTextSnippetType34BottomToolTipData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("left_image")
    @Expose
    val leftImage: ImageData? = null,
    @SerializedName("right_button")
    @Expose
    val rightButtonData: ButtonData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColorData: ColorData? = null,
    @SerializedName("horizontal_padding")
    @Expose
    val horizontalPadding: Int? = null,
    @SerializedName("anchor_alignment")
    @Expose
    val anchorAlignment: String? = null,
) : BaseSnippetData(), UniversalRvData
