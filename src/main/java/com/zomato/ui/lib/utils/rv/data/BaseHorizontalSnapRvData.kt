package com.zomato.ui.lib.utils.rv.data

import androidx.recyclerview.widget.SnapHelper
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData

/**
 * A horizontal row of snippets that snaps card by card: the cards, their spacing and divider,
 * the caption below the row, load-more paging, auto-scroll, and an optional zoom on the centred
 * card ([magnifyingFactor] as the scale).
 */
abstract class BaseHorizontalSnapRvData(
    horizontalAdapter: List<UniversalRvData>?,
    divider: ColorData?,
    snapHelper: SnapHelper?,
    shouldAddSpacing: Boolean,
    horizontalGapOverlapFix: Int,
    loadMoreConfigId: String?,
    loadMoreConfig: LoadMoreConfig?,
    loadMoreReqState: UniversalAdapter.LoadMoreRequestState?,
    allowScrollResetOnLoadMore: Boolean,
    tagText: TextData?,
    magnifyingFactor: Boolean,
    layoutData2: LayoutData?,
    backgroundColor: GradientColorData?,
    spaceBetweenCards: Float?,
    magnifyingFactorProvider: Float?,
    shouldAutoScroll: Boolean,
    autoScrollDurationInMillis: Int?,
    shouldShowAutoScrollBottomSpace: Boolean
) : HorizontalRvData(
    horizontalAdapter,
    divider = divider,
    layoutData = layoutData2,
    shouldAddSpacing = shouldAddSpacing,
    horizontalGapOverlapFix = horizontalGapOverlapFix,
    loadMoreConfigId = loadMoreConfigId,
    loadMoreConfig = loadMoreConfig,
    allowScrollResetOnLoadMore = allowScrollResetOnLoadMore,
) {

    val backgroundColor: GradientColorData? = backgroundColor
    val spaceBetweenCards: Float? = spaceBetweenCards
    val shouldAutoScroll: Boolean = shouldAutoScroll
    val autoScrollDurationInMillis: Int? = autoScrollDurationInMillis
    val shouldShowAutoScrollBottomSpace: Boolean = shouldShowAutoScrollBottomSpace

    /** Caption shown under the row. */
    val bottomText: TextData? = tagText

    /** True lays the cards out with the centre card zoomed. */
    var shouldUseCenterZoomLayoutManager: Boolean = magnifyingFactor

    /** Scale of the centred card; null uses the layout manager's default. */
    val magnifyingFactor: Float? = magnifyingFactorProvider

    /** Whether zoomed cards scale about their centre. */
    var shouldPivot: Boolean? = null

    var isScrollEnabled: Boolean = true

    init {
        snapHelperObject = snapHelper
        lastRequestLoadMoreRequestState = loadMoreReqState
    }
}
