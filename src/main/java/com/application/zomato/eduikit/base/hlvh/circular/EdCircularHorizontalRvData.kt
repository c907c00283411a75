/*
 * Row data that selects the circular renderer, passing its list, layout options and identification
 * straight to the parent.
 */
package com.application.zomato.eduikit.base.hlvh.circular

import com.application.zomato.eduikit.base.callbacks.EdHorizontalRvData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * By default the staggered layout is off and uses one span.
 */
class EdCircularHorizontalRvData(
    override var horizontalListItems: List<UniversalRvData>?,
    override var shouldUseStaggeredGridLayoutManager: Boolean = false,
    override var totalStaggeredGridLayoutManagerSpan: Int = 1,
    override var identificationData: IdentificationData? = null
):EdHorizontalRvData(horizontalListItems,shouldUseStaggeredGridLayoutManager,totalStaggeredGridLayoutManagerSpan,identificationData)
