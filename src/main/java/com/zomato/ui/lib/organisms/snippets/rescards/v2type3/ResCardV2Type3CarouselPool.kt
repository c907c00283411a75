package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

/** Type-3 carousel cards built ahead of time while the page loads. */
object ResCardV2Type3CarouselPool {
    val cachedViews = ArrayList<ResCardV2Type3CarouselView>()
}
