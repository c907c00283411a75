/*
 * Declares the suspending call that sends a form-encoded payment retry to a given URL with
 * optional headers.
 */
package payments.zomato.paymentkit.retryv2.viewmodel

import okhttp3.FormBody
import payments.zomato.paymentkit.retryv2.data.RetryV2ResponseWrapper
import retrofit2.Response

interface RetryV2Repository {
    suspend fun retryPayment(
        paymentUrl: String,
        body: FormBody,
        headers: Map<String, String>?,
    ): Response<RetryV2ResponseWrapper>
}
