/*
 * Claims a gift card by calling ClaimGiftCardApi inside a cold Flow of Resource values. Nothing
 * runs until the flow is collected. It then emits loading, followed by one success or one error,
 * with the work moved to the IO dispatcher.
 */
package com.zomato.walletkit.giftCard.balancePage.repo

import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.APIClient
import com.zomato.walletkit.giftCard.balancePage.api.ClaimGiftCardApi
import com.zomato.walletkit.giftCard.balancePage.data.ClaimGiftCardResponse
import com.zomato.walletkit.utils.ApiStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.HashMap

class GiftCardRepositoryImpl(val serviceType: String) {

    interface Factory {
        fun create(serviceType: String): GiftCardRepositoryImpl
    }

    /**
     * Built lazily, so the service and the base URL are created on first collection rather than
     * when the repository is constructed.
     */
    private val apiService: ClaimGiftCardApi by lazy {
        APIClient.constructService(ClaimGiftCardApi::class.java, serviceType)
    }

    private val baseUrl by lazy {
        NetworkConfigHolder.getSecondaryUrl(serviceType)
    }



    fun getClaimGiftCardPage(body: HashMap<String, String>): Flow<Resource<ClaimGiftCardResponse>> = flow {
        emit(Resource.loading())
        try {
              val response = apiService.claimGiftCard(baseUrl + "gw/gift-cards/claim-page", body)
            // A null body makes this comparison false, so it is reported as an error with a null
            // message.
            when(response.body()?.status == ApiStatus.SUCCESS.value){
                  true->{
                    emit(Resource.success(response.body()))
                }
                  false->{
                      emit(Resource.error(message = response.body()?.message))
                  }
            }
        } catch (e: Exception) {
            emit(Resource.error(message = e.message))
        }
    }.flowOn(Dispatchers.IO)

}
