package com.zomato.ui.lib.molecules.swipeablestackedview

import kotlin.math.abs

/** Where the stack is: the top card's [position], the drag offset ([dx], [dy]) and the card size. */
class CardStackState {
    var position: Int = 0
    var targetPosition: Int = 0
    var dx: Int = 0
    var dy: Int = 0
    var width: Int = 0
    var height: Int = 0

    /** The direction of the current drag (the larger of the two axes). */
    fun swipeDirection(): Direction = if (abs(dy) < abs(dx)) {
        if (dx < 0) Direction.Left else Direction.Right
    } else {
        if (dy < 0) Direction.Top else Direction.Bottom
    }

    /** Drag distance as a share of the card size, 0..1. */
    fun ratio(): Float {
        val rx = if (width > 0) abs(dx).toFloat() / width else 0f
        val ry = if (height > 0) abs(dy).toFloat() / height else 0f
        return minOf(maxOf(rx, ry), 1f)
    }

    fun isSwipeCompleted(): Boolean = abs(dx) >= width * 2 || abs(dy) >= height * 2
}
