package com.zomato.ui.lib.organisms.snippets.tabsnippet.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem

/** Tab snippet type 4: a row of tabs, each a [BaseTabSnippetItem]. */
class TabSnippetDataType4(
    @Expose @SerializedName("items") override val items: List<BaseTabSnippetItem>? = null,
) : BaseTabSnippet()
