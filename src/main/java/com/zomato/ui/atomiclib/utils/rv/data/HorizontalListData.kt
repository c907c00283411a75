package com.zomato.ui.atomiclib.utils.rv.data

/**
 * A horizontal rail as seen by its listeners; HorizontalRvData is the one that lists render.
 */
interface HorizontalListData : UniversalRvData, TypedListData {
    val id: String?

    /** The items of the rail; null for rails that keep their items elsewhere. */
    val horizontalListItems: List<UniversalRvData>?
        get() = null

    /** What kind of rail this is (e.g. "MIXED_PILLS"); null for rails of no particular kind. */
    override val listType: String?
        get() = null
}
