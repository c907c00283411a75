/*
 * Sends offer wall requests through the Retrofit service to one fixed endpoint and adds the
 * version query parameters to each call.
 */
package com.zomato.cartkit.genericOfferWall.network

import com.google.gson.internal.c_2
import com.zomato.cartkit.genericOfferWall.data.DiningOfferWallResponse
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.utils.NetworkUtils
import okhttp3.FormBody
import retrofit2.Response

class OfferWallFetcherImpl(private val service: OfferWallApi) : OfferWallFetcher {

    /**
     * Built once, when this fetcher is created, from the "Edition" secondary base URL plus the
     * offers path, so a later change to that base URL is not picked up.
     */
    private val url: String = run {
        // Fails fast when the communicator has not been set up yet
        c_2.a
        NetworkConfigHolder.getSecondaryUrl("Edition") + "gw/dining/cart/offers"
    }

    override suspend fun fetchPage(body: FormBody): Response<DiningOfferWallResponse> {
        // The version map is read again for every request rather than cached.
        return service.fetchPage(url = url, body = body, versionMap = NetworkUtils.getVersionMap())
    }
}
