package com.zomato.ui.lib.organisms.snippets.tabsnippet.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.lib.organisms.snippets.models.SnippetHeaderResponseData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetItemDataType5

/**
 * Type 7 tab snippet: a row of tabs under an optional header. layoutConfigData and removeDelay are
 * set by curators after parsing: padding for the row, and whether a tab switch applies at once.
 */
class TabSnippetType7Data(
    @Expose @SerializedName("header") val header: SnippetHeaderResponseData? = null,
    @Expose @SerializedName("items") override val items: List<TabSnippetItemDataType5>? = null,
    var layoutConfigData: LayoutConfigData? = null,
    var removeDelay: Boolean? = null
) : BaseTabSnippet()
