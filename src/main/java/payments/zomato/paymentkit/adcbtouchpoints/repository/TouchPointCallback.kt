/*
 * Turns the Retrofit reply to the touch-point request into a Resource on the repository's result
 * LiveData, where success carries the inner data and every other outcome becomes an error.
 */
package payments.zomato.paymentkit.adcbtouchpoints.repository

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.adcbtouchpoints.models.TouchPointResponse
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.network.ApiResponse
import retrofit2.Call
import retrofit2.Response

class TouchPointCallback(private val repository: TouchPointRepository) : APICallback<ApiResponse<TouchPointResponse>>() {

    override fun onError(call: Call<ApiResponse<TouchPointResponse>>, t: Throwable?) {
        repository.result.value = Resource.error()
    }

    override fun onSuccess(call: Call<ApiResponse<TouchPointResponse>>, response: Response<ApiResponse<TouchPointResponse>>) {


        val t = response.body()?.data

        // All four checks must pass: HTTP success, a parsed body with data, status "success", and
        // non-null inner data. Any failure goes through onError with a null throwable, so
        // transport failures and rejected replies both give the same Resource.error().
        if (response.isSuccessful && t != null && t.status == "success" && t.data != null) {
            repository.result.value = Resource.success(t.data)
        } else {
            onError(call, null);
        }


    }
}
