package com.zomato.ui.atomiclib.utils.rv.interfaces

/**
 * An item whose top and bottom corner radii (pixels) are set by the list it sits in.
 */
interface CornerRadiusHolder {
    var topRadius: Float?
    var bottomRadius: Float?
}
