/*
 * Turns the credit-line sign-up call's outcome into a Resource set on the repository's
 * signUpLiveData, either success with the sign-up data or an error without a message.
 */
package payments.zomato.paymentkit.creditlinewallet.repository

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.creditlinewallet.models.CreditLineSignUpData
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.network.ApiResponse
import retrofit2.Call
import retrofit2.Response

class SignUpCallback(val repository: CreditLineWalletRepository) : APICallback<ApiResponse<CreditLineSignUpData>>() {
    override fun onSuccess(call: Call<ApiResponse<CreditLineSignUpData>>, response: Response<ApiResponse<CreditLineSignUpData>>) {
        val apiResponse = response.body()
        // All three checks are needed: HTTP success, a body, and a data status of exactly
        // "success". A null data fails the last check, which makes the !! below hold.
        if (response.raw().isSuccessful && apiResponse != null && apiResponse.data?.status == "success") {
            repository.signUpLiveData.value = Resource.success(apiResponse.data!!)
        } else {
            onError(call, null)
        }
    }

    override fun onError(call: Call<ApiResponse<CreditLineSignUpData>>, t: Throwable?) {
        repository.signUpLiveData.value = Resource.error()
    }
}
