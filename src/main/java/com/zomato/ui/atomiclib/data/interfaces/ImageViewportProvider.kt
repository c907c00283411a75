package com.zomato.ui.atomiclib.data.interfaces

/**
 * The size in px an image will be shown at, used to request a fitting image; Int.MIN_VALUE (or 0)
 * means the side is not known.
 */
interface ImageViewportProvider {
    val viewportWidth: Int
    val viewportHeight: Int

    /** Whether the "crop" query parameter is to be removed from the image url built for this viewport. */
    fun dropCropParams(): Boolean = false
}
