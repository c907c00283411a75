/*
 * Posts the outcome of a recharge order call to the top-up repository's wallet result LiveData, as
 * a success Resource carrying the order data or as an error Resource.
 */
package payments.zomato.paymentkit.topupwallet.repository

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.network.ApiResponse
import payments.zomato.paymentkit.topupwallet.model.RechargeOrderData
import retrofit2.Call
import retrofit2.Response

internal class TopUpWalletCallback(private val repository: TopUpRepository) : APICallback<ApiResponse<RechargeOrderData>>() {

    override fun onError(
        call: Call<ApiResponse<RechargeOrderData>>,
        throwable: Throwable?
    ) {
        repository.getWalletResult().value = Resource.error()
    }

    override fun onSuccess(
        call: Call<ApiResponse<RechargeOrderData>>,
        response: Response<ApiResponse<RechargeOrderData>>
    ) {
        val rechargeOrderData = response.body()?.data

        // A 2xx response whose body lacks data, such as a 200 with a null data field, is reported
        // through onError with no throwable.
        if (response.raw().isSuccessful && rechargeOrderData != null) {
            repository.getWalletResult().value = Resource.success(rechargeOrderData)
        }
        else {
            onError(call, null)
        }
    }
}
