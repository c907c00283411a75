/*
 * Reuses the inherited res page remote data source, overriding only its url with a fixed
 * restaurant-info endpoint.
 */
package com.jalmevel.dining.respage

import com.zomato.dining.resPageV2.ResPageV2ApiService
import com.zomato.dining.resPageV2.ResPageV2RemoteDataSource

class RestaurantInfoRequest(service: ResPageV2ApiService) : ResPageV2RemoteDataSource(service) {
    override val url: String get() = "https://api.dining.example/gw/consumer/dining/restaurant/info"
}
