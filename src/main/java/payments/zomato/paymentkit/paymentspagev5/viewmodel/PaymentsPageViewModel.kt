package payments.zomato.paymentkit.paymentspagev5.viewmodel

import okhttp3.FormBody
import payments.zomato.paymentkit.paymentspagev5.data.GetAllWalletsResponseWrapper
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponseWrapper
import payments.zomato.paymentkit.wallets.GsonGenericLinkWalletResponse
import retrofit2.Response

/**
 * Data source of the payment options page view model; the link-wallet fetcher extends it. A null
 * header map sends no extra headers.
 */
interface PaymentsPageViewModel {

    suspend fun fetchPaymentOptions(
        formBody: FormBody,
        headerMap: Map<String, String>?
    ): Response<PaymentOptionsPageResponseWrapper>

    suspend fun fetchPaymentsBottomSheet(
        url: String,
        formBody: FormBody,
        headerMap: Map<String, String>?
    ): Response<PaymentOptionsPageResponseWrapper>

    suspend fun fetchAllWallets(
        formBody: FormBody,
        headerMap: Map<String, String>?
    ): Response<GetAllWalletsResponseWrapper>

    suspend fun linkWallet(formBody: FormBody): Response<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>
}
