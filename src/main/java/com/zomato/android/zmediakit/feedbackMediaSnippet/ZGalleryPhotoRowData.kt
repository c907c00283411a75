/*
 * Holds the photos a row shows, plus an optional photo count that drives container sizing and span
 * count.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

import com.zomato.android.zmediakit.photos.photos.model.Photo

data class ZGalleryPhotoRowData(
    @JvmField val photoList: ArrayList<Photo> = ArrayList(),
    @JvmField val photoCount: Int? = null
)
