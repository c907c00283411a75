package com.zomato.android.zmediakit.photos.photos.model

/**
 * One album of the device's media: its name, the picture shown for it, what it holds and how many.
 */
data class AlbumModel(
    val title: String?,
    val thumbUrl: String?,
    val mediaType: MediaType,
    val count: Int,
)
