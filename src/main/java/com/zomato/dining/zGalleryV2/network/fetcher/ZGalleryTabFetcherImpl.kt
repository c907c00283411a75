/*
 * Chooses a gallery endpoint from the request's service type, then posts the unchanged parameter
 * map to it through the injected service. URL selection is an open protected hook, so subclasses
 * can change routing while fetch stays the same.
 */
package com.zomato.dining.zGalleryV2.network.fetcher

import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import com.zomato.dining.zGalleryV2.network.service.ZGalleryTabService
import retrofit2.Response
import java.util.HashMap

open class ZGalleryTabFetcherImpl(private val service: ZGalleryTabService) : ZGalleryTabFetcher {

    companion object {
        private const val SERVICE_TYPE = "service_type"
        private const val SERVICE_TYPE_PHOTOS = "zomato_photos"
        private const val SERVICE_TYPE_MENU = "zomato_menu"
        private const val URL_PHOTOS = "https://api.dining.example/dining-gw/consumer/goout/restaurant/photos"
        private const val URL_MENUS = "https://api.dining.example/dining-gw/consumer/goout/restaurant/menus"
    }

    override suspend fun fetch(requestParams: HashMap<String, Any>): Response<ZGalleryTabResponse> {
        val url = resolveUrl(requestParams)
        return service.fetchFromUrl(url, requestParams)
    }

    protected open fun resolveUrl(requestParams: HashMap<String, Any>): String {
        // The map value is matched by equality, so a missing key, a non-string value or an unknown
        // string all fall back to the photos URL.
        return when (requestParams[SERVICE_TYPE]) {
            SERVICE_TYPE_PHOTOS -> URL_PHOTOS
            SERVICE_TYPE_MENU -> URL_MENUS
            else -> URL_PHOTOS
        }
    }
}
