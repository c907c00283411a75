/*
 * Names the four swipe directions and offers shared lists of the allowed ones for horizontal,
 * vertical or any swiping.
 */
package com.zomato.ui.lib.molecules.swipeablestackedview

/** Directions a card can be swiped in. */
enum class Direction {
    Left, Right, Top, Bottom;

    companion object {
        @JvmField
        val HORIZONTAL: List<Direction> = listOf(Left, Right)

        @JvmField
        val VERTICAL: List<Direction> = listOf(Top, Bottom)

        @JvmField
        val FREEDOM: List<Direction> = values().toList()
    }
}
