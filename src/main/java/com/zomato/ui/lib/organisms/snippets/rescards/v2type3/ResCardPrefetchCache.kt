package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

/**
 * Carousel cards built ahead of time for the carousel renderer; nextIndex is the next unused card
 * and only ever grows.
 */
object ResCardPrefetchCache {
    val cachedViews = ArrayList<ResCardCarouselSnippetType3>()
    var nextIndex = 0
}
