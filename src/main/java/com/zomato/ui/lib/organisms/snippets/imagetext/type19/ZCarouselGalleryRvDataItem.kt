package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** One page of a carousel: the layout it is drawn with and the data bound to it. */
data class ZCarouselGalleryRvDataItem(
    val vrLayoutName: String? = null,
    val vrData: Any? = null,
) : BaseSnippetData(), UniversalRvData
