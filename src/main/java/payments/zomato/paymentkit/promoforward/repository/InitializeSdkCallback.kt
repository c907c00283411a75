/*
 * Fills the repository's initSdkData with the country details reply, and only when that reply
 * arrived whole. Every other outcome leaves the value untouched, so observers keep whatever it
 * held before.
 */
package payments.zomato.paymentkit.promoforward.repository

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.models.initializesdk.InitializeSdkModels
import payments.zomato.paymentkit.network.APICallback
import retrofit2.Call
import retrofit2.Response

/**
 * Callback for the initialize SDK call; publishes a successful result to the repository.
 */
class InitializeSdkCallback(private val repository: NoneEligibleRepository): APICallback<InitializeSdkModels.CountryDetails>() {
    override fun onSuccess(
        call: Call<InitializeSdkModels.CountryDetails>,
        response: Response<InitializeSdkModels.CountryDetails>
    ) {
        val responseData = response.body()
        // All three checks must pass: a 2xx response, a non-null body and non-null details. A 2xx
        // reply whose details are null is dropped just like a failure.
        if (responseData != null && response.raw().isSuccessful && responseData.details != null) {
            repository.initSdkData.value = Resource.Companion.success(responseData)
        }
    }

    override fun onError(call: Call<InitializeSdkModels.CountryDetails>, t: Throwable) {
        // Failures are ignored; nothing is published.
    }
}
