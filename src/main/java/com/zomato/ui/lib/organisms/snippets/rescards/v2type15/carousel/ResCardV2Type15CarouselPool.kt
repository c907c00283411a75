package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

/** Type-15 carousel cards built ahead of time while the page loads. */
object ResCardV2Type15CarouselPool {
    val cachedViews = ArrayList<CarouselResCardSnippet>()
}
