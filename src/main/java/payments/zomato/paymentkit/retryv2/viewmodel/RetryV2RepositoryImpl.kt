/*
 * Implements the retry repository by passing each call to the RetryV2Api service and returning its
 * Retrofit response as is.
 */
package payments.zomato.paymentkit.retryv2.viewmodel

import okhttp3.FormBody
import payments.zomato.paymentkit.retryv2.api.RetryV2Api
import payments.zomato.paymentkit.retryv2.data.RetryV2ResponseWrapper
import retrofit2.Response

class RetryV2RepositoryImpl(
    private val service: RetryV2Api,
) : RetryV2Repository {
    /**
     * Null headers become an empty map, so the service never receives null.
     */
    override suspend fun retryPayment(
        paymentUrl: String,
        body: FormBody,
        headers: Map<String, String>?,
    ): Response<RetryV2ResponseWrapper> =
        service.retryPayment(
            paymentUrl,
            body,
            headers ?: emptyMap(),
        )
}
