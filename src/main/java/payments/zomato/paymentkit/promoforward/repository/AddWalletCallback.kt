/*
 * Publishes the outcome of an add-wallet request to the repository's addWalletData. A reply with
 * status "success" becomes success, and any other status becomes a failure that keeps the reply
 * and its message.
 */
package payments.zomato.paymentkit.promoforward.repository

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse
import retrofit2.Call
import retrofit2.Response

class AddWalletCallback(private val repository: NoneEligibleRepository) :
    APICallback<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>() {

    override fun onSuccess(
        call: Call<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>,
        response: Response<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>
    ) {
        val data = response.body()?.addWalletResponse
        // Three cases go to onError with no throwable and show up as a bare error rather than a
        // failure: a non-2xx response, a missing body, or a body with no addWalletResponse.
        if (response.raw().isSuccessful && data != null) {
            if (data.status == "success") {
                repository.addWalletData.value = Resource.Companion.success(data)
            } else {
                repository.addWalletData.value = Resource.Companion.failure(data, data.message)
            }
        } else {
            onError(call, null)
        }
    }

    override fun onError(
        call: Call<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>,
        e: Throwable?
    ) {
        repository.addWalletData.value = Resource.Companion.error()
    }

}
