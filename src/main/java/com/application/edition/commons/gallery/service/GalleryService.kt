package com.application.edition.commons.gallery.service

import com.quavaren.snippetregistrykt.protos.GalleryResponse
import retrofit2.http.POST as o
import retrofit2.http.Url as y
import retrofit2.Response as w

/**
 * The whole request URL is passed in at call time.
 */
interface GalleryService {
    @o
    suspend fun fetchGallery(@y url: String): w<GalleryResponse>
}
