package com.zomato.android.zmediakit.photos.photos.model

/** What the picker lets the user choose. */
enum class MediaType {
    IMAGES,
    VIDEOS,
    IMAGES_AND_VIDEOS,
}
