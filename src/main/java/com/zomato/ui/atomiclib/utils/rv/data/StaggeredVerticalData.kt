/*
 * Describes a staggered vertical list: optional span count, mutable item list, visibility
 * threshold, spacing and overlap sizes, and active video position. Every property defaults to
 * null.
 */
package com.zomato.ui.atomiclib.utils.rv.data

import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

data class StaggeredVerticalData(
    val spanCount: Int? = null,
    var itemList: ArrayList<UniversalRvData>? = null,
    var minVisibilityPercentage: Float? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    var overlappingViewDimension: OverlappingViewDimension? = null,
    var activeVideoItemPosition: Int? = null,
) : UniversalRvData, RvDataHelper, SpacingConfigurationHolder,
    CompletelyVisibleScrollListener, LifecycleStateListenerData
