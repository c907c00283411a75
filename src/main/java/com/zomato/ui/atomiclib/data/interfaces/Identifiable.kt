package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data with a server id, used to find and update it in a list.
 */
interface Identifiable {
    val id: String?

    /** Hash of the content; two items with the same id and hash show the same. */
    val comparisonHash: String?
        get() = null
}
