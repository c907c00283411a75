package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel

import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.ZV2ResCardData11

/** A type-11 card whose media is a carousel of images. */
open class ZV2ResCardCarouselData11 : ZV2ResCardData11(), ImageBackgroundData
