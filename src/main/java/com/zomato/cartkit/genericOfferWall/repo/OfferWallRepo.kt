package com.zomato.cartkit.genericOfferWall.repo

import com.zomato.cartkit.genericOfferWall.data.DiningOfferWallResponse
import com.zomato.commons.network.Resource

/** Loads a page of the offer wall for the given params. */
interface OfferWallRepo {
    suspend fun fetchDiningOfferWallPage(
        postbackParams: String?,
        params: Map<String, Any?>
    ): Resource<DiningOfferWallResponse>
}
