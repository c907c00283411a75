package com.zomato.ui.atomiclib.data.interfaces

/**
 * An item whose selection can be read and changed, e.g. an entry of a side panel.
 */
interface Selectable {
    var isSelected: Boolean?
}
