package com.zomato.ui.lib.utils.rv.data

import androidx.recyclerview.widget.SnapHelper
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData

/** A horizontal snapping row that wraps around: after the last card comes the first again. */
class CircularHorizontalSnapRvData(
    horizontalAdapter: List<UniversalRvData>? = null,
    divider: ColorData? = null,
    snapHelper: SnapHelper? = null,
    shouldAddSpacing: Boolean = false,
    horizontalGapOverlapFix: Int = 1,
    loadMoreConfigId: String? = null,
    loadMoreConfig: LoadMoreConfig? = null,
    loadMoreReqState: UniversalAdapter.LoadMoreRequestState? = null,
    allowScrollResetOnLoadMore: Boolean = false,
    tagText: TextData? = null,
    magnifyingFactor: Boolean = false,
    layoutData2: LayoutData? = null,
    backgroundColor: GradientColorData? = null,
    spaceBetweenCards: Float? = null,
    magnifyingFactorProvider: Float? = null,
    shouldAutoScroll: Boolean = false,
    autoScrollDurationInMillis: Int? = null,
    shouldShowAutoScrollBottomSpace: Boolean = false
) : BaseHorizontalSnapRvData(horizontalAdapter, divider, snapHelper, shouldAddSpacing, horizontalGapOverlapFix, loadMoreConfigId, loadMoreConfig, loadMoreReqState, allowScrollResetOnLoadMore, tagText, magnifyingFactor, layoutData2, backgroundColor, spaceBetweenCards, magnifyingFactorProvider, shouldAutoScroll, autoScrollDurationInMillis, shouldShowAutoScrollBottomSpace)
