package com.zomato.ui.atomiclib.data.interfaces

/**
 * Marker for data and views of this kind; [leftContainer] is the left container, whose image
 * lists prefetch.
 */
interface LeftContainerHolder {
    val leftContainer: ImageBackgroundData?
}
