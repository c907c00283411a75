/*
 * Turns the outcome of a verify-card call into a Resource on the view model's makePaymentData.
 * Only the inner response object is published, and a missing wrapper or a missing inner response
 * counts as an error.
 */
package payments.zomato.paymentkit.cards.recachecard

import com.zomato.commons.network.Resource

import payments.zomato.paymentkit.models.Response.MakePayment
import payments.zomato.paymentkit.network.APICallback

import retrofit2.Call
import retrofit2.Response

class MakePaymentCallback(val viewModel: ReCacheViewModel) : APICallback<MakePayment>() {

    override fun onSuccess(call: Call<MakePayment>, response: Response<MakePayment>) {
        val body = response.body()
        // The body can be present while its inner response is null. That case is treated like a
        // failed call.
        if (!response.raw().isSuccessful || body == null || body.response == null) {
            onError(call, null)
            return
        }
        viewModel.makePaymentData.value = (Resource.ResourceFactory.success(body.response!!))
    }

    override fun onError(call: Call<MakePayment>, t: Throwable?) {
        viewModel.makePaymentData.value = Resource.error()
    }
}
