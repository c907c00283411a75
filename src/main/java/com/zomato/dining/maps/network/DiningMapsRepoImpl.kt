package com.zomato.dining.maps.network

import com.zomato.dining.maps.data.DiningMapInitModel

/**
 * The dining map screen's repository: loads the map page through the given service, and keeps the
 * init model the map was opened with.
 */
class DiningMapsRepoImpl(
    val initModel: DiningMapInitModel?,
    service: DiningMapsService,
) : DiningMapsRepository(service)
