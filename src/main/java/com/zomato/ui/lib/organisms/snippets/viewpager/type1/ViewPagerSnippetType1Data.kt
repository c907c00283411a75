package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model of this snippet: its pages. The common snippet fields come from the base.
 */
class ViewPagerSnippetType1Data : BaseSnippetData(), UniversalRvData, Serializable {
    @Expose
    @SerializedName("items")
    val items: List<ViewPagerSnippetType1ItemData>? = null
}
