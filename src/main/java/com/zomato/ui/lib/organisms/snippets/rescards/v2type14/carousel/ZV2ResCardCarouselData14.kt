package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.ZV2ResCardData14

/**
 * A type-14 card whose media is a carousel of images ([mediaCarousel], shown through
 * [carouselData]), with the pager state the view keeps on it across rebinds.
 */
open class ZV2ResCardCarouselData14 : ZV2ResCardData14() {
    var imageData: ImageData? = null
    var mediaCarousel: List<MediaSnippetType1Data>? = null
    var carouselData: ZCarouselGalleryRvData? = null
    var enableScrolling: Boolean? = null
    var isInActive: Boolean? = null

    /** Page of the media carousel shown, and the one a scroll is heading to. */
    var currentSelectedPage: Int? = null
    var nextSelectedPage: Int? = null
    /** Last scroll state reported by the carousel pager. */
    var pagerScrollState: Int? = null
    var isPreloadProcessCompleted: Boolean = false
}
