package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model of this snippet: the tab it belongs to and its selectable items. The common snippet
 * fields come from the base.
 */
class ViewPagerSnippetType2Data : BaseSnippetData(), UniversalRvData, Serializable {
    @Expose
    @SerializedName("tab_id")
    val tabId: String? = null

    @Expose
    @SerializedName("items")
    val items: List<ViewPagerType2ItemData>? = null
}
