package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import java.io.Serializable

/** Background of the info row of the type-13 restaurant card, and the line above it. */
class InfoItemsConfigData(
    @Expose
    @SerializedName("gradient")
    val gradientColorData: GradientColorData? = null,

    @Expose
    @SerializedName("separator")
    val separator: SnippetConfigSeparatorType? = null
) : Serializable
