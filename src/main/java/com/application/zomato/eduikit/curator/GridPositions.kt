/*
 * Maps a flat index to its place in a row-major grid with a fixed column count, which must not be
 * zero because every check divides or takes a remainder by it.
 */
package com.application.zomato.eduikit.curator

import kotlin.math.ceil

class GridPositions(
    val columns: Int,
    val itemCount: Int
) {
    /**
     * Index where the last row begins, e.g. 7 items in 3 columns gives 3 * (3 - 1) = 6.
     */
    val lastRowStart: Float = columns * (ceil((itemCount / columns.toFloat())) - 1)

    fun isFirstColumn(index: Int): Boolean {
        return index % columns == 0
    }

    fun isLastColumn(index: Int): Boolean {
        return index % columns == columns - 1
    }

    fun isLastItem(index: Int): Boolean {
        return index == itemCount - 1
    }
}
