package com.zomato.library.paymentskit.interfaces

import com.quavaren.snippetregistrykt.protos.PaymentsTokenResponse
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The payments SDK token endpoint; PaymentTokenManager calls it at its full URL, both enqueued and
 * blocking, and reads token and expires_in from the reply.
 */
interface PaymentTokenApi {
    @POST
    fun getPaymentToken(@Url url: String): Call<PaymentsTokenResponse>
}
