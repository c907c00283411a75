package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33

import com.zomato.ui.lib.organisms.snippets.imageswipe.ZImageCarouselAdapter
import com.zomato.ui.lib.organisms.snippets.imageswipe.ZImageViewSnippetTypeData

/** A tap on an image of the v3 type 33 snippet's carousel reports the snippet's data to its interaction. */
class ImageCarouselInteraction(
    private val view: ZV3ImageTextSnippetType33,
) : ZImageCarouselAdapter.ImageSwipeClickCallback {
    override fun onImageClicked(data: ZImageViewSnippetTypeData) {
        view.interaction?.onZV3ImageTextSnippetType33ViewPagerImgClick(view.currentData)
    }
}
