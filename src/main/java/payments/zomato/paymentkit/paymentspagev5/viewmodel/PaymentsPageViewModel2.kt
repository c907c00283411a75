/*
 * Fits the page data source's nullable header maps to the Retrofit service, which takes a non-null
 * map. Each override turns a null map into an empty one, so no extra headers are sent. It returns
 * the service's Response unchanged for the caller to check.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import okhttp3.FormBody
import payments.zomato.paymentkit.paymentspagev5.api.PaymentsPageApi
import payments.zomato.paymentkit.paymentspagev5.data.GetAllWalletsResponseWrapper
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponseWrapper
import payments.zomato.paymentkit.wallets.GsonGenericLinkWalletResponse
import retrofit2.Response

/**
 * The page data source over its Retrofit service; every call goes straight to the service and
 * failures propagate to the caller.
 */
open class PaymentsPageViewModel2(private val api: PaymentsPageApi) : PaymentsPageViewModel {

    override suspend fun fetchPaymentOptions(
        formBody: FormBody,
        headerMap: Map<String, String>?
    ): Response<PaymentOptionsPageResponseWrapper> = api.getPaymentMethods(formBody, headerMap ?: emptyMap())

    /**
     * The url goes through as given, so the caller chooses which endpoint serves the bottom sheet.
     */
    override suspend fun fetchPaymentsBottomSheet(
        url: String,
        formBody: FormBody,
        headerMap: Map<String, String>?
    ): Response<PaymentOptionsPageResponseWrapper> = api.getPaymentsBottomSheet(url, formBody, headerMap ?: emptyMap())

    override suspend fun fetchAllWallets(
        formBody: FormBody,
        headerMap: Map<String, String>?
    ): Response<GetAllWalletsResponseWrapper> = api.getAllWallets(formBody, headerMap ?: emptyMap())

    /**
     * Unlike the other calls, linking a wallet takes no header map, so only the form body reaches
     * the service.
     */
    override suspend fun linkWallet(
        formBody: FormBody
    ): Response<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer> = api.linkWallet(formBody)
}
