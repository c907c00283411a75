/*
 * Builds the link-wallet view model for LinkWalletTransparentActivity: a Retrofit
 * LinkWalletService created with "payments" feeds a LinkWalletFetcher, which is joined with the
 * activity's initModel and an interaction provider.
 */
package payments.zomato.paymentkit.wallets.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.commons.network.retrofit.RetrofitHelper
import payments.zomato.paymentkit.paymentspagev5.snippets.createInteractionProvider
import payments.zomato.paymentkit.wallets.fetcher.LinkWalletFetcher
import payments.zomato.paymentkit.wallets.service.LinkWalletService
import payments.zomato.paymentkit.wallets.viewmodel.LinkWalletVMImpl

internal class LinkWalletViewModelFactory(private val activity: LinkWalletTransparentActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val service = RetrofitHelper.createService(LinkWalletService::class.java, "payments")
        val fetcher = LinkWalletFetcher(service)
        val snippetInteractionProvider = createInteractionProvider(activity)
        // modelClass is never checked, so a LinkWalletVMImpl is always returned; a null initModel
        // throws here.
        @Suppress("UNCHECKED_CAST")
        return LinkWalletVMImpl(fetcher, activity.initModel!!, snippetInteractionProvider) as T
    }
}
