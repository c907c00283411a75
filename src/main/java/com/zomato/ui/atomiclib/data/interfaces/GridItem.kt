package com.zomato.ui.atomiclib.data.interfaces

/**
 * Item that may be laid out in a grid. The list curators set where the item sits in its grid section; all
 * members stay null for an item the list did not lay out in one.
 */
interface GridItem {
    var isGridItem: Boolean?

    /** Whether the item sits in the first row of its grid. */
    var isFirstRowItem: Boolean?

    /** Whether the item sits in the last row of its grid. */
    var isLastRowItem: Boolean?

    /** One-based place of the item in its grid. */
    var gridItemPosition: Int?

    /** How many items the item's grid holds. */
    var totalGridItems: Int?

    /** How many columns the item's grid section has. */
    var sectionCount: Int?
}
