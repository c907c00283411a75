/*
 * Contract for posting a form-encoded promo payment-info request to an optional URL and returning
 * the raw Retrofit response.
 */
package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.network

import com.zomato.ui.lib.organisms.snippets.promo.cards.data.PromoPaymentInfoResponse
import okhttp3.FormBody
import retrofit2.Response

interface PromoInfoFetcher {
    suspend fun fetchPromoPaymentInfo(
        url: String?,
        requestBody: FormBody
    ): Response<PromoPaymentInfoResponse?>
}
