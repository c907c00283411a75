package com.application.zomato.eduikit.tabsnippet.type1

import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetScrollableDataType1.TabSnippetItemType1
import com.google.android.material.tabs.TabLayout

class TabSelectionAction(
    private val host: TabSnippetType1View2,
    private val tab: TabLayout.Tab?,
    private val item: TabSnippetItemType1?
): () -> Unit {

    /**
     * Adds the tab to the layout, selected when the item is. Throws if tab is null, a null item counts as unselected, and nothing happens while
     * tabLayoutView is null.
     */
    override fun invoke() {
        host.tabLayoutView?.addTab(tab!!, item?.isSelected == true)
    }

}
