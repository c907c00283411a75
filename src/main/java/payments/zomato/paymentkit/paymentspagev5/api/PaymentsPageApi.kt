package payments.zomato.paymentkit.paymentspagev5.api

import okhttp3.RequestBody
import payments.zomato.paymentkit.paymentspagev5.data.GetAllWalletsResponseWrapper
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponseWrapper
import payments.zomato.paymentkit.wallets.GsonGenericLinkWalletResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit service of the payment options page: the page itself, the bottom-sheet variant at the
 * endpoint its init model names, the wallet rows fetched after the page, and wallet linking.
 */
interface PaymentsPageApi {

    @POST("/v2/sdk/get_payment_methods_v5")
    suspend fun getPaymentMethods(
        @Body body: RequestBody,
        @HeaderMap headerMap: Map<String, String>
    ): Response<PaymentOptionsPageResponseWrapper>

    @POST
    suspend fun getPaymentsBottomSheet(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap headerMap: Map<String, String>
    ): Response<PaymentOptionsPageResponseWrapper>

    @POST("/v2/sdk/get_all_wallets")
    suspend fun getAllWallets(
        @Body body: RequestBody,
        @HeaderMap headerMap: Map<String, String>
    ): Response<GetAllWalletsResponseWrapper>

    @POST("/v2/sdk/link_wallet")
    suspend fun linkWallet(@Body body: RequestBody): Response<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>
}
