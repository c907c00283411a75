/*
 * Tells StickyHelper which adapter positions stay pinned: an item is sticky when it is filter data
 * or one of three tab-layout snippet data types.
 */
package com.application.edition.commons.discovery.ui

import com.application.edition.commons.utils.sticky.StickyHelper
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.tabsnippet.type1.DTTabSnippetDataType1
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetDataType1
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetScrollableDataType1

class StickyFilterChecker(private val fragment: DiscoveryFragment) : StickyHelper.StickyListener {
    override fun isSticky(pos: Int): Boolean {
        // getItem is called again for each check until one matches, so an item of none of these
        // types costs four lookups.
        return fragment.adapter.getItem(pos) is DTFilterData
                 || fragment.adapter.getItem(pos) is DTTabSnippetDataType1
                || fragment.adapter.getItem(pos) is TabLayoutSnippetScrollableDataType1
                || fragment.adapter.getItem(pos) is TabLayoutSnippetDataType1
    }
}
