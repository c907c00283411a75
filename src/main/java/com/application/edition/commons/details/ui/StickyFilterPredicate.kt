/*
 * Tells StickyHelper which rows of the details fragment's adapter stay pinned. A row is sticky
 * when its item is filter data or either kind of type-1 tab layout data.
 */
package com.application.edition.commons.details.ui

import com.application.edition.commons.utils.sticky.StickyHelper
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetDataType1
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetScrollableDataType1

class StickyFilterPredicate(val fragment: GenericDetailsFragment) :
    StickyHelper.StickyListener {
    override fun isSticky(i: Int): Boolean {
        // Each check fetches the item again, and the first cast that succeeds skips the rest.
        return fragment.adapter.getItem(i) as? DTFilterData != null || fragment.adapter.getItem(i) as? TabLayoutSnippetDataType1 != null || fragment.adapter.getItem(
            i
        ) as? TabLayoutSnippetScrollableDataType1 != null
    }
}
