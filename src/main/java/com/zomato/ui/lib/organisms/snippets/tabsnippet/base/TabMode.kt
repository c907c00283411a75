package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

/**
 * How a tab row lays out its tabs: spread over the full width, or scrolling sideways.
 */
enum class TabMode {
    FIXED,
    SCROLLABLE
}
