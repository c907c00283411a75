package com.zomato.ui.atomiclib.utils.rv.interfaces

import com.zomato.ui.atomiclib.snippets.SnippetHighlightData

/**
 * An item that can be shown highlighted; highlightData says how.
 */
interface RvItemStateHolder {
    var highlightData: SnippetHighlightData?
}
