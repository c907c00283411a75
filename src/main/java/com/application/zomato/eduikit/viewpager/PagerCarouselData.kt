package com.application.zomato.eduikit.viewpager

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.quavaren.snippetregistrykt.protos.PagingConfig
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * This class is open so CircularPagerCarouselData can forward its arguments. By default the
 * carousel is empty, not circular and does not auto-scroll.
 */
open class PagerCarouselData(
    val snippetDataList: List<UniversalRvData>? = null,
    val pagingFooter: UniversalRvData? = null,
    val isCircular: Boolean? = false,
    val magnifyingFactor: Float? = null,
    /**
     * This is used to store currently scrolled position.
     */
    var currentPos: Int = 0,
    var shouldAutoScroll: Boolean = false,
    var shouldShowBgBlurImage: Boolean = false,
    var blurGradient: GradientColorData? = null,
    var isPagerCarouselInitialised: Boolean? = null,
    var animationType: PagingConfig.AnimationType? = null,
    /** Whether the pages keep side margins (the cyclic pager has them, the plain one not). */
    val hasMargin: Boolean = false
) : DTBaseSnippetData(), UniversalRvData
