package com.zomato.ui.atomiclib.data.interfaces

/**
 * Holds its position in a list.
 */
interface PositionHolder {
    val position: Int?
}
