package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data whose snippet takes a height set from outside (SnippetLayoutUtils.applySnippetHeights gives
 * every snippet of a row the tallest one's height).
 */
interface SnippetHeightSetter {
    var snippetHeight: Int
}
