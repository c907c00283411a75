package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.OverlayContainerData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig

/**
 * Type 8 tab snippet: a scrolling row of dish and campaign tabs with an optional overlay at the
 * end. scrollData keeps the row's scroll state across rebinds; isAnimatedOnce records that the
 * entry animation has run.
 */
class TabSnippetType8Data(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("items") override val items: List<TabSnippetItemDataType8>? = null,
    @Expose @SerializedName("overlay_container") val overlayContainerData: OverlayContainerData? = null,
    @Expose @SerializedName("sub_tab_config") val subTabConfig: TabConfig? = null,
    @Expose @SerializedName("should_animate_snippet") val shouldAnimateSnippet: Boolean? = null,
    var isAnimatedOnce: Boolean? = null,
    var scrollData: RecyclerViewScrollData? = null,
    var lastRequestLoadMoreRequestState: UniversalAdapter.LoadMoreRequestState? = null
) : BaseTabSnippet(), HorizontalListData
