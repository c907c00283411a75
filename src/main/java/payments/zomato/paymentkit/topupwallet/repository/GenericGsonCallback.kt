/*
 * Turns the result of a generic GSON response call into a Resource on the top-up repository's
 * generic result LiveData, as either success or error.
 */
package payments.zomato.paymentkit.topupwallet.repository

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.models.GSONGenericResponseObject
import payments.zomato.paymentkit.network.APICallback
import retrofit2.Call
import retrofit2.Response

internal class GenericGsonCallback(private val repository: TopUpRepository) : APICallback<GSONGenericResponseObject.GsonGenericResponseContainer>() {

    override fun onError(
        call: Call<GSONGenericResponseObject.GsonGenericResponseContainer>?,
        throwable: Throwable?
    ) {
        repository.getGenericResult().value = Resource.error()
    }

    override fun onSuccess(
        call: Call<GSONGenericResponseObject.GsonGenericResponseContainer>,
        response: Response<GSONGenericResponseObject.GsonGenericResponseContainer>
    ) {
        val genericResponse = response.body()?.responseContainer

        // Success needs both an HTTP 2xx status and a non-null response container, so a 500 or a
        // missing body falls through to onError.
        if (response.raw().isSuccessful && genericResponse != null) {
            repository.getGenericResult().value = Resource.success(genericResponse)
        }
        else {
            // Passing a null throwable still posts an error Resource.
            onError(call, null)
        }
    }
}
