/*
 * Runs a scratch card's details request on the IO dispatcher and reports the outcome through a
 * LiveData that callers observe instead of a return value. Each fetch posts several states in a
 * row, so observers see loading before the result or the error.
 */
package com.zomato.android.zcommons.referralScratchCard.domain

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.referralScratchCard.ScratchCardApi
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DetailedScratchCardRepo(private val service: ScratchCardApi) :
    DetailedScratchCardRepository {

    /**
     * Values are written with postValue because they come from IO threads, and the view model
     * observes this object as a source.
     */
    override val resultLD: MutableLiveData<Resource<DetailedScratchCardData?>?> = MutableLiveData()

    override suspend fun fetchLoyaltyReward(id: Int, src: String?) {
        withContext(Dispatchers.IO) {
            // The card's details call: loading first, then its response or the failure's message.
            resultLD.postValue(Resource.loading())
            try {
                resultLD.postValue(Resource.success(service.getScratchCardDetails(id, HashMap()).response))
            } catch (e: Exception) {
                resultLD.postValue(Resource.error(e.message))
            }
        }
    }
}
