package com.zomato.ui.lib.organisms.snippets.imageswipe

/** Taps on the images of an image carousel: the image's data and its position. */
interface ZImageCarouselRvAdapterListener<T> {
    fun onImageClicked(data: T, pos: Int)
}
