/*
 * Holds the state of a gallery pager: its snippet list, whether it wraps circularly, a mutable
 * current page index starting at 0, auto-scroll settings, and an indicator style that defaults to
 * dots.
 */
package com.application.zomato.eduikit.viewpager.basegallery

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.imagetext.type21.AutoScrollConfig
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class BaseGalleryViewPagerData(
    val snippetDataList: List<UniversalRvData>? = null,
    val isCircular: Boolean? = false,
    var currentPos: Int = 0,
    val autoScrollConfig: AutoScrollConfig? = null,
    val shouldAutoScroll: Boolean? = null,
    val indicatorType: IndicatorType = IndicatorType.DOT
): DTBaseSnippetData(), UniversalRvData
