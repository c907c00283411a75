/*
 * Retrofit POST to a URL supplied on each call, returning the raw gallery Response so its body can
 * be checked.
 */
package com.application.edition.commons.gallery.service

import com.quavaren.snippetregistrykt.protos.GalleryResponse
import retrofit2.http.POST
import retrofit2.http.Url
import retrofit2.Response

interface GalleryService {
    @POST
    suspend fun fetchGallery(@Url url: String): Response<GalleryResponse>
}
