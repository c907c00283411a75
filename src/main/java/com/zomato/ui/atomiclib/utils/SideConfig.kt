package com.zomato.ui.atomiclib.utils

/**
 * Which side(s) of a view a corner radius or border applies to.
 */
enum class SideConfig {
    LEFT,
    RIGHT,
    BOTH,
    NONE,
}
