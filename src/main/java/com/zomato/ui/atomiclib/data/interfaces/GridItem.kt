package com.zomato.ui.atomiclib.data.interfaces

/**
 * Item that may be laid out in a grid.
 */
interface GridItem {
    val isGridItem: Boolean?
}
