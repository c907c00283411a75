package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model of this snippet; the list builder sets its paddings. The common snippet fields come
 * from the base.
 */
class MultilineTextSnippetType4Data : BaseSnippetData(), UniversalRvData, Serializable {
    @Expose
    @SerializedName("items")
    val itemsList: List<MultilineTextSnippetType4ItemData>? = null

    /** Padding around the whole snippet, set by the list builder. */
    var rootViewPadding: LayoutConfigData? = null

    /** Padding around each item, set by the list builder when an item has its own background. */
    var itemViewPadding: LayoutConfigData? = null
}
