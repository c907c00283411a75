package com.zomato.android.zcommons.v2_filters.viewmodel

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * New children for the horizontal row at adapter position [index]: [list] is the row's own child
 * list (changed in place) and [newList] the children to put in it, position by position.
 */
data class UpdateSectionItemsData(
    val index: Int,
    val list: MutableList<UniversalRvData>?,
    val newList: List<UniversalRvData>?,
    val ignoreScreenRefresh: Boolean? = null,
)
