/*
 * Turns the add-wallet call's outcome into a Resource set on the repository's addWalletLiveData.
 * Failures at the transport level are handled separately from failures that the server reports in
 * the response body.
 */
package payments.zomato.paymentkit.creditlinewallet.repository

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer
import retrofit2.Call
import retrofit2.Response

class AddWalletCallback(val repository: CreditLineWalletRepository) : APICallback<GsonGenericAddWalletResponseContainer>() {
    override fun onSuccess(call: Call<GsonGenericAddWalletResponseContainer>, response: Response<GsonGenericAddWalletResponseContainer>) {
        val walletResponseContainer = response.body()
        val walletResponse = walletResponseContainer?.addWalletResponse
        // Both an HTTP success and a parsed inner response are needed; a failed status or an empty
        // body falls to onError, which carries no message.
        if (response.raw().isSuccessful && walletResponse != null) {
            // Success needs both the literal status "success" and a wallet. Otherwise the server's
            // message becomes the error, so a "success" without a wallet still posts an error.
            if (walletResponse.status == "success" && walletResponse.getzWallet() != null) {
                repository.addWalletLiveData.value = Resource.success(walletResponse)
            } else {
                repository.addWalletLiveData.value = Resource.error(walletResponse.message)
            }
        } else {
            onError(call, null)
        }
    }

    override fun onError(call: Call<GsonGenericAddWalletResponseContainer>, t: Throwable?) {
        // A generic error with no message; WalletResultMapper then supplies its default error
        // string.
        repository.addWalletLiveData.value = Resource.error()
    }
}
