package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * The settings of a colour switch container animation: the colours the snippet switches to, and
 * whether its tag is hidden meanwhile.
 */
open class ColorSwitchData(
    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    @Expose
    @SerializedName("title_color")
    var titleColor: ColorData? = null,

    @Expose
    @SerializedName("subtitle_color")
    var subtitleColor: ColorData? = null,

    @Expose
    @SerializedName("hide_tag")
    var hideTag: Boolean? = null
) : Serializable
