package com.zomato.ui.lib.snippets.stickyAnimhelper

/** What the sticky header animation is currently doing. */
enum class AnimType {
    NONE,
    SHOW,
    HIDE,
    RESTORE
}
