/*
 * Fetches gallery data from a given URL on the IO dispatcher and wraps it in a Resource; a missing
 * body or a thrown exception both become one error message.
 */
package com.application.edition.commons.gallery.repo

import com.application.edition.commons.gallery.service.GalleryService
import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.GalleryResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import ticketnew.android.ui.R

class DTGalleryRepository(val dtGalleryService: GalleryService) {
    suspend fun fetchResults(url: String): Resource<GalleryResponse> {
        // The network call runs on the IO pool, so callers may suspend here from the main thread.
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response: Response<GalleryResponse> = dtGalleryService.fetchGallery(url)
                // Only a non-null body is passed to toResource; a null body becomes the generic error.
                if (response.body() != null) {
                    response.toResource(null)
                } else {
                    Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
                }
            } catch (e: Exception) {
                // Exceptions, such as network failures, give the same message as a null body, so
                // callers cannot tell the causes apart.
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }
    }
}
