package com.application.zomato.gooutandroid.home.homelist

import com.application.edition.commons.utils.sticky.StickyHelper
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetDataType1
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetScrollableDataType1

/**
 * Pins the home list's filter and tab rows under the app bar while the list scrolls.
 */
class HomeListStickyCallback(private val fragment: HomeListFragment) : StickyHelper.StickyListener {
    override fun isSticky(position: Int): Boolean {
        val item = fragment.universalAdapter.getItem(position)
        return item is DTFilterData || item is TabLayoutSnippetDataType1 || item is TabLayoutSnippetScrollableDataType1
    }
}
