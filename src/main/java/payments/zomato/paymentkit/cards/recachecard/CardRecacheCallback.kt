/*
 * Turns the outcome of a card recache call into a Resource on the view model's cardRecacheData. An
 * HTTP success with a body becomes success, and anything else becomes a plain error.
 */
package payments.zomato.paymentkit.cards.recachecard

import com.zomato.commons.network.Resource

import payments.zomato.paymentkit.cards.response.CardRecacheResponse
import payments.zomato.paymentkit.network.APICallback

import retrofit2.Call
import retrofit2.Response

class CardRecacheCallback(val viewModel: ReCacheViewModel) : APICallback<CardRecacheResponse>() {

    override fun onSuccess(call: Call<CardRecacheResponse>, response: Response<CardRecacheResponse>) {
        val body = response.body()
        // A reply can arrive here with a non-success HTTP status or an empty body. Both are routed
        // through onError, so observers see one error path.
        if (!response.raw().isSuccessful || body == null) {
            onError(call, null)
            return
        }
        // Uses setValue on LiveData, so this must run on the main thread.
        viewModel.cardRecacheData.value = (Resource.ResourceFactory.success(body))
    }

    override fun onError(call: Call<CardRecacheResponse>, t: Throwable?) {
        viewModel.cardRecacheData.value = Resource.error()
    }
}
