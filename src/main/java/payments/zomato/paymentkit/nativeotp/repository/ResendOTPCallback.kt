/*
 * Handles the resend-OTP response. A 2xx reply with a body publishes the unwrapped
 * ResendOTPResponse to the repository. Any other reply goes through onError, which posts the fixed
 * text "Resend Failed" to errorMessageLiveData whatever the throwable is.
 */
package payments.zomato.paymentkit.nativeotp.repository

import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.nativeotp.utils.ResendOTPResponse
import retrofit2.Call
import retrofit2.Response

class ResendOTPCallback(private val repository: NativeOTPRepository) :
    APICallback<ResendOTPResponse.Container>() {
    override fun onSuccess(
        call: Call<ResendOTPResponse.Container>,
        response: Response<ResendOTPResponse.Container>
    ) {
        val body = response.body()
        val isResendSuccess = response.raw().isSuccessful && body != null
        if (isResendSuccess) {
            repository.resendResponseLiveData.value = body?.responseContainer
        } else {
            onError(call, null)
        }
    }

    override fun onError(call: Call<ResendOTPResponse.Container>, t: Throwable?) {
        repository.errorMessageLiveData.value = "Resend Failed"
    }
}
