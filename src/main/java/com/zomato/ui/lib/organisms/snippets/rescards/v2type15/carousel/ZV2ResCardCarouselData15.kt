package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.ZV2ResCardData15

/** A type-15 card whose media is a carousel of images. */
open class ZV2ResCardCarouselData15 : ZV2ResCardData15()

/** A type-15 carousel card followed by a list of [items]. */
open class ZV2ResCardCarouselAndListData15 : ZV2ResCardCarouselData15() {
    var items: List<UniversalRvData>? = null
}
