package com.zomato.ui.atomiclib.utils.rv.data

/**
 * A list item that says what kind of list it belongs to (e.g. "MIXED_PILLS").
 */
interface TypedListData {
    val listType: String?
}
