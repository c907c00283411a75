package com.zomato.ui.atomiclib.data.interfaces

/**
 * Item that may be laid out in a grid.
 */
interface GridItem {
    val isGridItem: Boolean?

    /** One-based place of the item in its grid; none when the list did not lay it out in one. */
    val gridItemPosition: Int? get() = null

    /** How many items the item's grid holds; none when the list did not lay it out in one. */
    val totalGridItems: Int? get() = null
}
