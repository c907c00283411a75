package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * One info column of the type-13 restaurant card: a title over a subtitle. The line after it is
 * drawn in [borderGradient], else in [borderColor], else left out.
 */
class ZInfoItemData(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitleData: TextData? = null,

    @Expose
    @SerializedName("border_gradient")
    val borderGradient: GradientColorData? = null,

    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null
) : Serializable
