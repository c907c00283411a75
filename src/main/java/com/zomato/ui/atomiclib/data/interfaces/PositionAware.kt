package com.zomato.ui.atomiclib.data.interfaces

/**
 * Marker for data and views of this kind.
 */
interface PositionAware {
    /** The item's index in the list it is laid out in. */
    var position: Int
}
