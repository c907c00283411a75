package com.jalmevel.dining.reviews.feedback.data

import com.zomato.android.zmediakit.photos.photos.model.Photo

/** A photo the user acted on in a media row, with its position in that row. */
data class PhotoActionData(val photo: Photo, val index: Int)
