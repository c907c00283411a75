/*
 * Turns the init-SDK response into state on the shared PaymentOptionsRepository, so observers of
 * initSdkResult see country details only after a fully successful call.
 */
package payments.zomato.paymentkit.paymentmethodsv2

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.models.initializesdk.InitializeSdkModels
import payments.zomato.paymentkit.network.APICallback
import retrofit2.Call
import retrofit2.Response

class InitializeSdkCallback(private val repository: PaymentOptionsRepository) : APICallback<InitializeSdkModels.CountryDetails>() {
    override fun onError(call: Call<InitializeSdkModels.CountryDetails>, t: Throwable) {
        // Nothing to show on error for init sdk call
    }

    override fun onSuccess(call: Call<InitializeSdkModels.CountryDetails>, response: Response<InitializeSdkModels.CountryDetails>) {
        // Posts success only when the HTTP status is 2xx, the body exists and its data is
        // non-null; in every other case no value is set.
        if (response.body() != null && response.raw().isSuccessful){
            response.body()?.data?.let {
                repository.initSdkData.value = Resource.success(response.body())
            }

        }
    }
}
