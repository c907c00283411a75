package com.zomato.ui.lib.molecules.swipeablestackedview

/** Bookkeeping of swipes: how many cards have been swiped ([sortedBy] is the first card's index). */
class SwipeInfo {
    /** Position the stack returns to on a reset. */
    var sortedBy: Int = 0
    var swipedCount: Int = 0
    var lastDirection: Direction? = null
}
