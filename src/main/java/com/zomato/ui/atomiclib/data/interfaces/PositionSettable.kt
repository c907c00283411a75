package com.zomato.ui.atomiclib.data.interfaces

/**
 * An item told its index in the list it is placed in.
 */
interface PositionSettable {
    fun setPosition(position: Int)
}
