package com.zomato.ui.lib.organisms.snippets.inforail.type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the type-18 info rail: a bordered card (corner radius and stroke in dp) with a
 * title, a right button and a grid of snippets.
 */
data class ZInfoRailType18Data(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null,

    @SerializedName("snippets")
    @Expose
    val snippets: List<UniversalRvData>? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,

    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,

    @SerializedName("stroke_width")
    @Expose
    val strokeWidth: Int? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
