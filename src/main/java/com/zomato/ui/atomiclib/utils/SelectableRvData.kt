package com.zomato.ui.atomiclib.utils

/**
 * List items that can be selected, each with an id and a selected flag.
 */
interface SelectableRvData {
    val id: String?
    var isSelected: Boolean?
}
