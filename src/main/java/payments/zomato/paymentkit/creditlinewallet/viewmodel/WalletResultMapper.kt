/*
 * Maps an add-wallet Resource onto WalletResultState. On success it pulls the wallet and the
 * message out of the response. On error it uses the Resource's message, or a default localized
 * error string when the message is null.
 */
package payments.zomato.paymentkit.creditlinewallet.viewmodel

import android.content.res.Resources
import androidx.arch.core.util.Function
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse
import ticketnew.android.ui.R

class WalletResultMapper(val resources: Resources) : Function<Resource<*>, WalletResultState> {
    override fun apply(resource: Resource<*>): WalletResultState {
        return when (resource.status) {
            Resource.Status.LOADING -> WalletResultState.WalletLoadingState
            Resource.Status.SUCCESS -> {
                // A SUCCESS requires a response holding a wallet; if the response or its wallet is
                // null, the !! throws.
                val response = resource.data as GSONGenericAddWalletResponse?
                WalletResultState.WalletSuccessState(response?.getzWallet()!!, response?.message)
            }
            // For example, the message-less Resource.error() from AddWalletCallback.onError
            // becomes R.string.payments_error_message, while a server message passes through
            // unchanged.
            Resource.Status.ERROR -> WalletResultState.WalletErrorState(resource.message ?: resources.getString(R.string.payments_error_message))
        }
    }
}
