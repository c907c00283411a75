/*
 * Builds the full request URL and hands the POST to the injected Retrofit service. It returns the
 * response unchanged, with no retry or error mapping here.
 */
package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.network

import com.google.gson.internal.c_2
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.PromoPaymentInfoResponse
import okhttp3.FormBody
import retrofit2.Response

class PromoInfoFetcherImpl(
    private val service: PromoInfoService
) : PromoInfoFetcher {

    companion object {}

    override suspend fun fetchPromoPaymentInfo(
        url: String?,
        requestBody: FormBody
    ): Response<PromoPaymentInfoResponse?> {
        // The communicator must be initialized before the base URL is resolved
        c_2.a
        // Plain concatenation with no separator, so url must be a relative path like the default;
        // a null url yields the base URL plus "gw/benefit/promo-payment-info".
        val finalUrl = NetworkConfigHolder.getBaseUrl("Edition") +
                (url ?: "gw/benefit/promo-payment-info")
        return service.postPromoPaymentInfo(finalUrl, requestBody)
    }
}
