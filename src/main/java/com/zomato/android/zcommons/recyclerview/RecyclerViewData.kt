package com.zomato.android.zcommons.recyclerview

/**
 * A row of a legacy recycler list (implemented by SectionHeaderRvData); its type tells the
 * adapter which view shows it.
 */
interface RecyclerViewData {
    fun getType(): Int
}
