/*
 * Defines three predicate lambdas, typed to return Any, over recycler data or a column count. Only
 * isHeaderSnippet inspects its argument, while the grid spacing and LTR gallery checks return true
 * for every input.
 */
package com.zomato.dining.search.filters

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.helper.StickOnTopSnippet
import com.zomato.ui.lib.organisms.snippets.helper.StickyViewDataProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59

// True for snippets marked to stick on top that also carry sticky content
internal val isHeaderSnippet: (UniversalRvData) -> Any = { data ->
    val isStickOnTop = (data as? StickOnTopSnippet)?.shouldStickOnTop == true
    val isSpecialItem = (data is V2ImageTextSnippetDataType59) || (data as? StickyViewDataProvider)?.stickyViewData?.snippetData != null
    (data is StickOnTopSnippet) && isStickOnTop && isSpecialItem
}

internal val areGridSpacingRestrictionsFulfilled: (Int) -> Any = { numColumns ->
    true
}

internal val isLtrGalleryItem: (UniversalRvData) -> Any = { item ->
    true
}
