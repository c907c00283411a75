package com.zomato.android.zcommons.v2_filters.viewmodel

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Items of the filters sheet to put at adapter positions [startPosition]..[endPosition] (both
 * inclusive, read from [itemList] from its start); with [ignoreScreenRefresh] every replaced row is
 * redrawn.
 */
data class UpdateItemRangeData(
    val startPosition: Int,
    val endPosition: Int,
    val itemList: List<UniversalRvData>?,
    val ignoreScreenRefresh: Boolean? = null,
)
