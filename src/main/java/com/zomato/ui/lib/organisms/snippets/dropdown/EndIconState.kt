package com.zomato.ui.lib.organisms.snippets.dropdown

/** What the end icon of a dropdown field shows: an arrow (expanded or collapsed), a clear button, a loader, or nothing. */
enum class EndIconState {
    EXPANDED,
    COLLAPSED,
    CLEAR,
    PROGRESS,
    NONE,
}
