package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A type-3 card whose media is a carousel of images. */
open class ZV2ResCardCarouselData3 : ZV2ResCardData3(), ImageBackgroundData

/** The type-3 card drawn by the v3 carousel snippet. */
open class ZV3ResCardCarouselData3 : ZV2ResCardCarouselData3()

/** A type-3 carousel card followed by a list of [items], loaded while [isRequestOngoing]. */
open class ZV2ResCardCarouselAndListData3 : ZV2ResCardCarouselData3() {
    var items: List<UniversalRvData>? = null
    var isRequestOngoing: Boolean = false
}
