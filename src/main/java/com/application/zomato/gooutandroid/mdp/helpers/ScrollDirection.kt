package com.application.zomato.gooutandroid.mdp.helpers

/** Which way a drag moved, or that it moved too little to count. */
enum class ScrollDirection {
    SCROLL_DIRECTION_UPWARDS,
    SCROLL_DIRECTION_DOWNWARDS,
    SCROLL_DIRECTION_NOT_SIGNIFICANT
}
