package com.zomato.ui.atomiclib.data.interfaces

/**
 * An item that can be asked to draw a shadow under itself; curators switch it on per item.
 */
interface ShadowProvider {
    var shouldAddShadow: Boolean?
}
