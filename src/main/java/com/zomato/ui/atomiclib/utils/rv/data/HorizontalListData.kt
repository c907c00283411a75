package com.zomato.ui.atomiclib.utils.rv.data

/**
 * A horizontal rail as seen by its listeners; HorizontalRvData is the one that lists render.
 */
interface HorizontalListData : UniversalRvData {
    val id: String?

    /** The items of the rail; null for rails that keep their items elsewhere. */
    val horizontalListItems: List<UniversalRvData>?
        get() = null
}
