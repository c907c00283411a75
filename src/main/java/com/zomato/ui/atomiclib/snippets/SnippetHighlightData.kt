package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * A highlight drawn behind a list item: its color and which side it is aligned to.
 */
open class SnippetHighlightData(
    @Expose
    @SerializedName("color")
    var highlightColor: ColorData? = null,

    @Expose
    @SerializedName("alignment")
    var highlightAlignment: String? = null
) : Serializable
