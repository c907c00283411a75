package com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** One item of a [ZMultiScrollViewRvData]: the snippet type it is drawn as, and its data. */
data class ZMultiScrollViewRvDataItem(
    val type: String,
    val data: UniversalRvData?,
) : BaseSnippetData(), UniversalRvData
