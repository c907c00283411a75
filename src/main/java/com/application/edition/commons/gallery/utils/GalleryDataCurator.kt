/*
 * Turns a gallery image into a rounded square copy, 76 pixels per side, with an 8.0 corner radius
 * and aspect ratio 1; a null image stays null.
 */
package com.application.edition.commons.gallery.utils

import com.quavaren.snippetregistrykt.protos.Image

class GalleryDataCurator {
    companion object {
        private const val ROUNDED_IMAGE_SIZE_PIXELS = 76f
        private const val RATIO = 1f

        @JvmStatic
        fun resolveImage(image: Image?) = image?.copy(
            width = ROUNDED_IMAGE_SIZE_PIXELS,
            height = ROUNDED_IMAGE_SIZE_PIXELS,
            image_type = Image.ImageType.IMAGE_TYPE_ROUNDED,
            corner_radius = 8.0,
            aspect_ratio = RATIO.toDouble()
        )
    }
}
