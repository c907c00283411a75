package payments.zomato.paymentkit.cancellation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import okhttp3.FormBody
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.network.ApiResponse
import payments.zomato.paymentkit.paymentmethods.repository.PaymentApi
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories
import retrofit2.Call
import retrofit2.Response

/**
 * Sends one cancel-payment call for [request] and posts its progress to [resultLiveData]: loading
 * first, then success with the server's answer, or error when the call fails, the body is empty or
 * there is no API to call.
 */
class CancellationHandler(
    private val request: CancellationRequest,
    private val api: PaymentApi?,
) {
    private val result = MutableLiveData<Resource<*>>()

    /** Carries Resource<CancellationResponse> values. */
    val resultLiveData: LiveData<Resource<*>> = result

    /** The same LiveData as [resultLiveData]. */
    val cancellationResult: LiveData<Resource<*>>
        get() = resultLiveData

    fun execute() {
        result.value = Resource.loading<CancellationResponse>()
        val paymentApi = api ?: run {
            result.value = Resource.error<CancellationResponse>()
            return
        }
        val body = FormBody.Builder().apply {
            PaymentFactories.addFormField(this, "track_id", request.trackId)
            PaymentFactories.addFormField(this, "reason", request.reason)
        }.build()
        paymentApi.cancelPayment(body).enqueue(object : APICallback<ApiResponse<CancellationResponse>>() {
            override fun onSuccess(
                call: Call<ApiResponse<CancellationResponse>>,
                response: Response<ApiResponse<CancellationResponse>>,
            ) {
                val data = response.body()
                if (response.isSuccessful && data != null) {
                    result.postValue(Resource.success(data.data))
                } else {
                    result.postValue(Resource.error<CancellationResponse>())
                }
            }

            override fun onError(call: Call<ApiResponse<CancellationResponse>>, t: Throwable?) {
                result.postValue(Resource.error<CancellationResponse>())
            }
        })
    }

    /** Same as [execute]. */
    fun requestCancellation() = execute()

    /** Same as [execute]. */
    fun start() = execute()
}
