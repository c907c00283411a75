/*
 * Adds to the payments page view model contract one suspending call that turns a form body into a
 * nullable link wallet response.
 */
package payments.zomato.paymentkit.wallets.viewmodel

import okhttp3.FormBody
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentsPageViewModel
import payments.zomato.paymentkit.wallets.model.LinkWalletResponseDataWrapper

interface LinkWalletFetcher: PaymentsPageViewModel {

    suspend fun fetchLinkWallet(body: FormBody): LinkWalletResponseDataWrapper?
}
