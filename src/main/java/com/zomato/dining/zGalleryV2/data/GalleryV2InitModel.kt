package com.zomato.dining.zGalleryV2.data

import java.io.Serializable

/**
 * Opens the gallery: the query params of the link sent with the first fetch, and the position of
 * the image to show first.
 */
data class GalleryV2InitModel(
    val map: HashMap<String, String>? = null,
    val imagePosition: Int? = null,
) : Serializable
