package com.zomato.ui.lib.organisms.snippets.helper

import com.zomato.ui.lib.snippets.SnippetResponseData

/** List data that carries the snippet to pin at the top of the list while it is scrolled past. */
interface StickyViewDataProvider {
    val stickyViewData: SnippetResponseData?
}
