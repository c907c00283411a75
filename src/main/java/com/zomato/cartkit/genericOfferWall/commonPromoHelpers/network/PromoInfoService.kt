/*
 * Retrofit endpoint that POSTs a form body to a caller-supplied URL.
 */
package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.network

import com.zomato.ui.lib.organisms.snippets.promo.cards.data.PromoPaymentInfoResponse
import okhttp3.FormBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Url
import retrofit2.http.POST

interface PromoInfoService {
    @POST
    suspend fun postPromoPaymentInfo(
        @Url url: String,
        @Body body: FormBody
    ): Response<PromoPaymentInfoResponse?>
}
