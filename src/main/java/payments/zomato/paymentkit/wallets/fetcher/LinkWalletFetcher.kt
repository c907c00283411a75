/*
 * Serves as the link-wallet data source: it is a PaymentsPageViewModel2 built on the same
 * LinkWalletService and, as a LinkWalletRepository, passes a form body straight to
 * linkPaymentMethod and returns the possibly null response.
 */
package payments.zomato.paymentkit.wallets.fetcher

import okhttp3.FormBody

import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentsPageViewModel2
import payments.zomato.paymentkit.wallets.model.LinkWalletResponseDataWrapper
import payments.zomato.paymentkit.wallets.service.LinkWalletService
import payments.zomato.paymentkit.wallets.viewmodel.LinkWalletRepository

class LinkWalletFetcher(
    val service: LinkWalletService
) : PaymentsPageViewModel2(service), LinkWalletRepository {

    override suspend fun fetchLinkWallet(formBody: FormBody): LinkWalletResponseDataWrapper? {
        return service.linkPaymentMethod(formBody)
    }
}
