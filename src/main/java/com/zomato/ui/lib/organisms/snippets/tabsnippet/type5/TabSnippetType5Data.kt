package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig

/**
 * Tab snippet type 5: a strip of tabs, with its own [subTabConfig] that wins over the main tab
 * config for the strip height. A non-sticky strip with a wrap-content height is measured from
 * its first tab.
 */
class TabSnippetType5Data(
    @Expose @SerializedName("items") override val items: List<TabSnippetItemDataType5>? = null,
    @Expose @SerializedName("sub_tab_config") val subTabConfig: TabConfig? = null,
    @Expose @SerializedName("is_non_sticky") val isNonSticky: Boolean = false,
) : BaseTabSnippet()
