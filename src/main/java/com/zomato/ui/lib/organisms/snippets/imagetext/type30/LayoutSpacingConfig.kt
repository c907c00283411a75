package com.zomato.ui.lib.organisms.snippets.imagetext.type30

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Server spacing of the type-30 snippet's texts: the padding (px) kept at the end of its subtitles. */
data class LayoutSpacingConfig(
    @SerializedName("text_vertical_padding")
    @Expose
    val textVerticalPadding: Int? = null,
) : Serializable
