package com.zomato.ui.lib.organisms.snippets.inforail.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Gson model of the type-5 info rail: a coloured (solid or gradient) rail with a snippet list
 * below it, whose items the list curator lays out before the rail is shown.
 */
data class InfoRailType5Data(
    @SerializedName("bottom_item")
    @Expose
    val bottomItem: SnippetResponseData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("gradient")
    @Expose
    override var gradientColorData: GradientColorData? = null,

    @SerializedName("button")
    @Expose
    val buttonData: ButtonData? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, GradientColorHolder, Serializable
