package com.zomato.ui.lib.organisms.snippets.viewpager2

/** Which way a pager was swiped, as reported to tracking. */
enum class SwipeDirection {
    LEFT,
    RIGHT,
}
