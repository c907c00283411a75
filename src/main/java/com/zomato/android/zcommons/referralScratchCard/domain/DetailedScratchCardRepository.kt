/*
 * Contract for loading a scratch card's details: callers start a fetch, then read its loading,
 * success or error state from resultLD.
 */
package com.zomato.android.zcommons.referralScratchCard.domain

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.commons.network.Resource

interface DetailedScratchCardRepository {

    val resultLD: MutableLiveData<Resource<DetailedScratchCardData?>?>

    suspend fun fetchLoyaltyReward(id: Int, src: String?)
}
