/*
 * Carries the same carousel settings as PagerCarouselData, forwarding each constructor argument to
 * it and renaming footerData to pagingFooter, plus two read-only flags of its own, erasePadding
 * and shouldAttachTabLayout.
 */
package com.application.zomato.eduikit.viewpager

import com.quavaren.snippetregistrykt.protos.PagingConfig
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * currentPos and isPagerCarouselInitialised are not constructor parameters here, so a new instance
 * starts at the base defaults of 0 and null.
 */
class CircularPagerCarouselData(
    snippetDataList: List<UniversalRvData>? = null,
    footerData: UniversalRvData? = null,
    isCircular: Boolean? = false,
    magnifyingFactor: Float? = null,
    shouldAutoScroll: Boolean = false,
    shouldShowBgBlurImage: Boolean = false,
    blurGradient: GradientColorData? = null,
    animationType: PagingConfig.AnimationType? = null,
    hasMargin: Boolean = false,
    val erasePadding: Boolean = false,
    val shouldAttachTabLayout: Boolean? = null
) : PagerCarouselData(
    snippetDataList = snippetDataList,
    pagingFooter = footerData,
    isCircular = isCircular,
    magnifyingFactor = magnifyingFactor,
    shouldAutoScroll = shouldAutoScroll,
    shouldShowBgBlurImage = shouldShowBgBlurImage,
    blurGradient = blurGradient,
    animationType = animationType,
    hasMargin = hasMargin
)
