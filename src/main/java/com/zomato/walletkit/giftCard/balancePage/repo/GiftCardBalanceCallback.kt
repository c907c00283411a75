/*
 * Turns the outcome of a gift-card balance request into a Resource written to the repository's
 * balance LiveData. A body whose status equals the repository's success string becomes a success;
 * every other body, a missing body, or a thrown error becomes an error.
 */
package com.zomato.walletkit.giftCard.balancePage.repo

import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.walletkit.giftCard.balancePage.data.GiftCardBalanceApiData
import retrofit2.Call
import retrofit2.Response

class GiftCardBalanceCallback(private val repository: GiftCardRepositoryApiImpl) : APICallback<GiftCardBalanceApiData>() {
    
    override fun onSuccess(
        call: Call<GiftCardBalanceApiData>,
        response: Response<GiftCardBalanceApiData>,
    ) {
        val body = response.body()
        // A response with no body, such as an empty payload, yields an error Resource that carries
        // no message.
        if (body != null) {
            when (body.status) {
                repository.successStatus -> repository.getBalanceResult().setValue(Resource.success(body))
                repository.failureStatus -> repository.getBalanceResult().setValue(Resource.error(message = body.message))
                else -> repository.getBalanceResult().setValue(Resource.error(message = body.message))
            }
        } else {
            repository.getBalanceResult().setValue(Resource.error())
        }
    }
    
    override fun onError(call: Call<GiftCardBalanceApiData>, t: Throwable) {
        repository.getBalanceResult().setValue(Resource.error(message = t.localizedMessage))
    }
}
