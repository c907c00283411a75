package com.zomato.ui.atomiclib.utils

/**
 * A view that can be expanded or collapsed; null when it does not know.
 */
interface Expandable {
    fun isExpanded(): Boolean?
}
