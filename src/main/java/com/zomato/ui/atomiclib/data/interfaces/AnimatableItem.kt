package com.zomato.ui.atomiclib.data.interfaces

/**
 * Marker for data and views of this kind.
 */
interface AnimatableItem {
    /** Id of the layout the item was laid out from, set together with shouldAnimate. */
    var id: String?

    /** Whether the item animates in when shown; from the layout's "should_animate". */
    var shouldAnimate: Boolean?
}
