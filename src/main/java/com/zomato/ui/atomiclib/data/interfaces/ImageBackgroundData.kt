package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Data drawn over a background image.
 */
interface ImageBackgroundData {
    val imageData: ImageData?
}
