/*
 * Turns the outcome of the bank options call into a Resource on repository.bankOptionsData:
 * success with the body, or error for every other outcome.
 */
package payments.zomato.paymentkit.banksv2

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.banksv2.response.BankOptionsResponse
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.network.ApiResponse
import retrofit2.Call
import retrofit2.Response

class BankOptionsCallback(val repository: BankOptionsRepository) : APICallback<ApiResponse<BankOptionsResponse>>() {

    override fun onError(call: Call<ApiResponse<BankOptionsResponse>>?, t: Throwable?) {
        repository.bankOptionsData.setValue(Resource.error())
    }

    override fun onSuccess(call: Call<ApiResponse<BankOptionsResponse>>, response: Response<ApiResponse<BankOptionsResponse>>) {
        // A non-2xx response or a null body falls through to onError with no throwable, producing
        // the same Resource.error() as a network failure.
        if (response.isSuccessful) {
            response.body()?.let {
                repository.bankOptionsData.setValue(Resource.success(it))
                // Returning here keeps a success from being overwritten by the error below.
                return
            }
        }

        onError(call, null)

    }
}
