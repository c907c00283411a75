package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** One page of a carousel: the layout it is drawn with and the data bound to it. */
data class ZCarouselGalleryRvDataItem(
    val vrLayoutName: String? = null,
    val vrData: Any? = null,
) : BaseSnippetData(), UniversalRvData {
    /** The layout name, which the helpers also read as the item's type. */
    val type: String?
        get() = vrLayoutName

    /** The data of the page, under the name the carousel listeners read it by. */
    val dv: Any?
        get() = vrData
}
