package com.zomato.ui.atomiclib.utils.rv.interfaces

/**
 * An item whose border sits inside the list's spacing; shouldAddOffset asks the decoration for an
 * extra offset so the border is not clipped.
 */
interface RvBorderAware {
    var shouldAddOffset: Boolean?
}
