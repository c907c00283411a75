package com.zomato.ui.lib.organisms.snippets.tabsnippet.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.ShimmerAware
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * One tab of the type 6 tab snippet, with the snippets shown below the row while it is selected.
 * dummyTitleData and dummySubtitleData are what the tab shows; the list curator fills them so that
 * tabs without a subtitle can borrow a common one.
 */
class TabSnippetItemDataType6(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("snippets") val snippets: List<SnippetResponseData>? = null,
    var dummyTitleData: TextData? = null,
    var dummySubtitleData: TextData? = null
) : BaseTabSnippetItem(), ShimmerAware {
    override var startShimmer: Boolean? = null
    var layoutConfigData: LayoutConfigData? = null
}
