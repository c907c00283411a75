package com.zomato.ui.atomiclib.data.interfaces

/**
 * Provides a snippet height in px.
 */
interface SnippetHeightProvider {
    val snippetHeight: Int?
}
