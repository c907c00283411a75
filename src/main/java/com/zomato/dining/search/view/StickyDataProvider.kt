package com.zomato.dining.search.view

import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.sticky.StickyHeadContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.TabSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data

/**
 * Fills the search page's pinned header for the row now pinned: the row's data goes to the sticky
 * view of its type (pill rail, tab strips of type 4, 5 and 6, image-text type 59). A row with no
 * sticky view of its own leaves the pinned views as they are.
 */
class StickyDataProvider(private val fragment: DiningSearchV14Fragment) : StickyHeadContainer.DataCallback {
    override fun onDataChange(position: Int) {
        when (val item = fragment.adapter.getItemAtPosition(position)) {
            is HorizontalPillRvData -> fragment.stickyPillView?.setData(item)
            is TabSnippetType6Data -> fragment.stickyTabType6View?.setData(item)
            is TabSnippetDataType4 -> fragment.stickyTabType4View?.setData(item)
            is TabSnippetType5Data -> fragment.stickyTabType5View?.setData(item)
            is V2ImageTextSnippetDataType59 -> fragment.stickyType59View?.setData(item)
            else -> {}
        }
    }
}
