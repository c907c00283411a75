package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import java.io.Serializable

/** A number that counts from [from] to [to] over [duration] ms, after a prefix, in a font and colour. */
data class TextSwitcherCounterData(
    @SerializedName("from")
    @Expose
    val from: Int? = null,

    @SerializedName("to")
    @Expose
    val to: Int? = null,

    @SerializedName("duration")
    @Expose
    val duration: Int? = null,

    @SerializedName("prefix_text")
    @Expose
    val prefixText: String? = null,

    @SerializedName("font")
    @Expose
    val font: TextSizeData? = null,

    @SerializedName("color")
    @Expose
    val colorData: ColorData? = null,
) : Serializable
