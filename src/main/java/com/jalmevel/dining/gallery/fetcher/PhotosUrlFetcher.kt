/*
 * Gallery fetcher that keeps the base tab-fetching behaviour and only picks which endpoint a
 * request goes to, based on the service_type entry in the request parameters.
 */
package com.jalmevel.dining.gallery.fetcher

import com.zomato.dining.zGalleryV2.network.fetcher.ZGalleryTabFetcherImpl
import com.zomato.dining.zGalleryV2.network.service.ZGalleryTabService

class PhotosUrlFetcher(service: ZGalleryTabService) : ZGalleryTabFetcherImpl(service) {
    /**
     * Edition photos and edition menus get their own endpoints; any other value, including a
     * missing service_type key or a value that is not an equal string, falls through to the
     * restaurant photos endpoint.
     */
    override fun resolveUrl(map: HashMap<String, Any>): String {
        return when(map["service_type"]) {
            EDITION_PHOTOS_SERVICE_TYPE ->  "https://api.eventhub.example/gw/consumer/dining/restaurant/photos"
            EDITION_MENUS_SERVICE_TYPE ->  "https://api.eventhub.example/gw/consumer/dining/restaurant/menus"
            else -> "https://api.foodapp.example/dining-gw/consumer/goout/restaurant/photos"
        }
    }

    companion object {
        const val EDITION_PHOTOS_SERVICE_TYPE = "edition_photos"
        const val EDITION_MENUS_SERVICE_TYPE = "edition_menus"
    }
}
