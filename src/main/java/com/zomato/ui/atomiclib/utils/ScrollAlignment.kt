package com.zomato.ui.atomiclib.utils

/**
 * Where a smooth scroll leaves its target item; alignment is the server's name for it.
 */
enum class ScrollAlignment(val alignment: String) {
    LEFT("left"),
    RIGHT("right"),
    CENTER("center"),
}
