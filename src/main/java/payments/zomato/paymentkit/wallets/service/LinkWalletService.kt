/*
 * Declares the Retrofit call that posts a prepared request body to the link payment method
 * endpoint and returns the parsed wrapper or null.
 */
package payments.zomato.paymentkit.wallets.service

import okhttp3.RequestBody
import payments.zomato.paymentkit.paymentspagev5.api.PaymentsPageApi
import payments.zomato.paymentkit.wallets.model.LinkWalletResponseDataWrapper
import retrofit2.http.Body
import retrofit2.http.POST

interface LinkWalletService : PaymentsPageApi {

    @POST("/v2/sdk/link_payment_method")
    suspend fun linkPaymentMethod(@Body postbackParams: RequestBody): LinkWalletResponseDataWrapper?
}
