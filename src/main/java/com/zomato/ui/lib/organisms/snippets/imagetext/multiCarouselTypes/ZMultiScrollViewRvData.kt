package com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Items shown in several horizontally scrolling sections. */
data class ZMultiScrollViewRvData(
    val items: List<ZMultiScrollViewRvDataItem>,
    var shouldAutoScroll: Boolean? = null,
    val sectionCount: Int = 1,
) : BaseSnippetData(), UniversalRvData
