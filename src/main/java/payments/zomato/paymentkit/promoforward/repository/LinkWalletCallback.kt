/*
 * Publishes the outcome of a link-wallet request to the repository's linkWalletData. Status
 * "success" becomes success with the reply, and anything else becomes an error.
 */
package payments.zomato.paymentkit.promoforward.repository

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.wallets.GsonGenericLinkWalletResponse
import retrofit2.Call
import retrofit2.Response

class LinkWalletCallback(private val repository: NoneEligibleRepository) :
    APICallback<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>() {

    override fun onSuccess(
        call: Call<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>,
        response: Response<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>
    ) {
        val body = response.body()
        if (response.raw().isSuccessful && body != null) {
            val data = body.linkWalletResponse
            // A good body with a null linkWalletResponse falls into the else branch, giving an
            // error with a null message. Unlike the add-wallet callback, a rejected link is
            // published as an error, not a failure.
            if (data?.status == "success") {
                repository.linkWalletData.value = Resource.Companion.success(data)
            } else {
                repository.linkWalletData.value = Resource.Companion.error(data?.message)
            }
        } else {
            onError(call, null)
        }
    }

    override fun onError(
        call: Call<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>,
        e: Throwable?
    ) {
        repository.linkWalletData.value = Resource.Companion.error()
    }

}
