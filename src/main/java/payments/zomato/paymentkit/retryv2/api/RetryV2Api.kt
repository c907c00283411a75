package payments.zomato.paymentkit.retryv2.api

import okhttp3.FormBody
import payments.zomato.paymentkit.retryv2.data.RetryV2ResponseWrapper
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The retry sheet's page call; the caller passes the whole URL, so the base URL of the client is
 * not used.
 */
interface RetryV2Api {
    @POST
    suspend fun retryPayment(
        @Url paymentUrl: String,
        @Body body: FormBody,
        @HeaderMap headers: Map<String, String>,
    ): Response<RetryV2ResponseWrapper>
}
