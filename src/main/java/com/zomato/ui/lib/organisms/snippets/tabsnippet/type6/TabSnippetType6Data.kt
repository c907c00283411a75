package com.zomato.ui.lib.organisms.snippets.tabsnippet.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.models.SnippetHeaderResponseData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet

/**
 * Type 6 tab snippet: a header placed above the tab row, and tabs that each carry their own
 * snippets. currentSnippetsTabIndex is the tab whose snippets are in the list now, so reselecting
 * it adds nothing twice.
 */
class TabSnippetType6Data(
    @Expose @SerializedName("header") val header: SnippetHeaderResponseData? = null,
    @Expose @SerializedName("items") override val items: List<TabSnippetItemDataType6>? = null,
    @Expose @SerializedName("should_hide_bottom_separator") val shouldHideBottomSeparator: Boolean? = null,
    var currentSnippetsTabIndex: Int? = null,
    var areChildViewsAlreadyCreated: Boolean? = null
) : BaseTabSnippet()
