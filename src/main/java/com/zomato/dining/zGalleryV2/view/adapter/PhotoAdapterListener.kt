package com.zomato.dining.zGalleryV2.view.adapter

import android.graphics.Bitmap
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.view.ZPhotoFragment

/** Hands what the photo pager's photos report back to the photo screen that shows them. */
class PhotoAdapterListener(private val fragment: ZPhotoFragment) : GalleryInteraction {

    override fun onImageAction(bitmap: Bitmap?, keyword: String, imageData: ZGalleryImageData) {
        fragment.onImageAction(bitmap, keyword, imageData)
    }

    override fun trackImageZoom() {
        fragment.trackImageZoom()
    }
}
