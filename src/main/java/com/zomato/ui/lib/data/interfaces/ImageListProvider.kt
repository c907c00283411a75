package com.zomato.ui.lib.data.interfaces

import com.zomato.ui.atomiclib.data.image.ImageData

/** Data that carries a list of images, for example the stacked images of a header. */
interface ImageListProvider {
    val images: List<ImageData>?
}
