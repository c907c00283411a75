package com.application.edition.commons.gallery.ui

import com.quavaren.snippetregistrykt.protos.GalleryResponse
import java.io.Serializable

/**
 * Opens the gallery: either with a [galleryResponse] already in hand, or with a [url] to fetch
 * it from. [source] and [map] come from the deep link that opened it.
 */
data class DTGalleryInitModel(
    val source: String? = null,
    val map: HashMap<String, String>? = null,
    val url: String? = null,
    val galleryResponse: GalleryResponse? = null,
) : Serializable
