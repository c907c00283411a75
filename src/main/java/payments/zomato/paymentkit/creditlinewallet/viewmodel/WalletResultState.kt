/*
 * Add-wallet UI states: loading, success with the wallet and an optional message, or error with a
 * non-null message.
 */
package payments.zomato.paymentkit.creditlinewallet.viewmodel

import payments.zomato.paymentkit.wallets.ZWallet

sealed class WalletResultState {
    object WalletLoadingState : WalletResultState()
    class WalletSuccessState(val wallet: ZWallet, val message: String?) : WalletResultState()
    class WalletErrorState(val message: String) : WalletResultState()
}
