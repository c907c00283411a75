package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel

/** Type-11 carousel cards built ahead of time while the page loads. */
object ResCardV2Type11CarouselPool {
    val cachedViews = ArrayList<ResCardCarouselView>()
}
