package com.zomato.dining.zGalleryV2.view.adapter

import android.graphics.Bitmap
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData

/** What a gallery photo reports back to the screen that shows it. */
interface GalleryInteraction {
    /** The photo for [keyword] has loaded; [bitmap] is its scaled image, if one was made. */
    fun onImageAction(bitmap: Bitmap?, keyword: String, imageData: ZGalleryImageData)

    /** The user zoomed into a photo. */
    fun trackImageZoom()
}
