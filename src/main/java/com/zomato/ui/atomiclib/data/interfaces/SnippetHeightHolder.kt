package com.zomato.ui.atomiclib.data.interfaces

/**
 * An item that remembers the height its snippet was measured at, in px.
 */
interface SnippetHeightHolder {
    var snippetHeight: Int
}
