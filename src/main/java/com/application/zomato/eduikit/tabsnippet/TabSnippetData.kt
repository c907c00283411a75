package com.application.zomato.eduikit.tabsnippet

import com.application.zomato.eduikit.tabsnippet.base.TabItem

/** A tab snippet's tabs and display mode; [getCurrentTabId] names the selected tab. */
interface TabSnippetData<T : TabItem> {
    val tabs: List<T>
    val mode: Int?

    fun getCurrentTabId(): String?
}
