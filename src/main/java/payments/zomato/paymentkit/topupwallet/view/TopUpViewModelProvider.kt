/*
 * Acts as a no-argument factory function that builds a top-up wallet view model from the
 * repository, wallet, source and the application's resources.
 */
package payments.zomato.paymentkit.topupwallet.view

import payments.zomato.paymentkit.topupwallet.repository.TopUpRepository
import payments.zomato.paymentkit.topupwallet.viewmodel.TopUpWalletViewModel
import payments.zomato.paymentkit.wallets.ZWallet

internal class TopUpViewModelProvider(
    private val repository: TopUpRepository,
    private val wallet: ZWallet,
    private val activity: TopUpWalletActivity,
    private val source: Int
) : () -> TopUpWalletViewModel {

    override fun invoke(): TopUpWalletViewModel {
        // Each call returns a new instance.
        return TopUpWalletViewModel(repository, wallet, activity.getApplication().resources, source)
    }

}
