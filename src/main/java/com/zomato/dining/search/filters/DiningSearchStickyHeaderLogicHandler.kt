package com.zomato.dining.search.filters

import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet

/** Decides what the search page's sticky header shows while the list scrolls. */
class DiningSearchStickyHeaderLogicHandler {

    /** A tab snippet goes into the sticky header only when its config asks it to stick to the top. */
    fun checkTabSnippetType6Eligibility(tabData: BaseTabSnippet?): Boolean =
        tabData?.tabConfig?.shouldStickToTopOnScroll == true
}
