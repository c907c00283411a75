package com.zomato.ui.atomiclib.data.interfaces

/**
 * A list item with an id.
 */
interface RecyclerViewType {
    val id: String?
}
