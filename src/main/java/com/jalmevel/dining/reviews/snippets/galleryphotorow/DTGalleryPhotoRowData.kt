/*
 * Carries a row's photos and optional maximum count; a null count makes the row use 5.
 */
package com.jalmevel.dining.reviews.snippets.galleryphotorow

import com.zomato.android.zmediakit.photos.photos.model.Photo

data class DTGalleryPhotoRowData(
    val photoList: ArrayList<Photo> = ArrayList(),
    val photoCount: Int? = null
)
