package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData

/**
 * Server data of the "v2_image_text_snippet_type_57" snippet, which LayoutTypeResolver maps its list items to; the
 * shared snippet fields (identification, border, spacing, tracking) come from BaseSnippetData. Its
 * holder and the swipe button clicks keep the carousel, the page shown and whether scrolling is on.
 */
class V2ImageTextSnippetDataType57(
    var currentSelectedPage: Int? = null,
    var enableScrolling: Boolean? = null,
    var carouselData: ZCarouselGalleryRvData? = null,
) : BaseSnippetData(), UniversalRvData
