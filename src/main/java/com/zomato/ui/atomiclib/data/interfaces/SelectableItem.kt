package com.zomato.ui.atomiclib.data.interfaces

/**
 * Item that can be selected within a group.
 */
interface SelectableItem {
    var isSelected: Boolean?
    val groupId: String?
}
