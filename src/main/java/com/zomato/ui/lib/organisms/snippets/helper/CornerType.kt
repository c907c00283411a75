package com.zomato.ui.lib.organisms.snippets.helper

/** Which corners of a list item are rounded: none, the top two, the bottom two, or all four. */
enum class CornerType {
    NONE,
    TOP,
    BOTTOM,
    ALL,
}
