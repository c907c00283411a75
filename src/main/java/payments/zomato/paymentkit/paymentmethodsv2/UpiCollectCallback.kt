/*
 * Feeds the add-VPA API result into PaymentOptionsRepository.upiCollectData, so each outcome,
 * including a transport failure, posts a success or error Resource to upiCollectResult observers.
 */
package payments.zomato.paymentkit.paymentmethodsv2

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.upicollect.dto.response.AddVpaResponse
import retrofit2.Call
import retrofit2.Response

class UpiCollectCallback(private val repository: PaymentOptionsRepository) : APICallback<AddVpaResponse.AddVpaResponseContainer>() {
    override fun onError(call: Call<AddVpaResponse.AddVpaResponseContainer>, t: Throwable) {
        repository.upiCollectData.value = Resource.error()
    }

    override fun onSuccess(call: Call<AddVpaResponse.AddVpaResponseContainer>, response: Response<AddVpaResponse.AddVpaResponseContainer>) {
        // A 2xx status with an empty body counts as an error, the same as a non-2xx response.
        if (response.raw().isSuccessful && response.body() != null){
            repository.upiCollectData.value = Resource.success(response.body())
        } else {
            repository.upiCollectData.value = Resource.error()
        }
    }
}
