package com.zomato.ui.atomiclib.data.interfaces

/**
 * What a click handler is told about the snippet that was clicked: its type and its position in
 * the list, for tracking.
 */
interface SnippetClickHandlerData {
    val snippetType: String?
    val position: Int?
}
