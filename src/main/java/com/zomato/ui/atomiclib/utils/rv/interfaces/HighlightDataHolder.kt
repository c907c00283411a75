package com.zomato.ui.atomiclib.utils.rv.interfaces

/**
 * An item drawn as part of a highlighted (rounded) group; top and bottom radii in pixels.
 */
interface HighlightDataHolder {
    var topRadius: Float?
    var bottomRadius: Float?
}
