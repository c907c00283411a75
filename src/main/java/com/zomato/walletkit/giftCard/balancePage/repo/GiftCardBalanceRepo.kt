package com.zomato.walletkit.giftCard.balancePage.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import com.zomato.walletkit.giftCard.balancePage.data.GiftCardBalanceApiData
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseWrapper
import java.util.HashMap

/** Loads the gift card balance page and claims cards; results are posted to the live data. */
interface GiftCardBalanceRepo {
    fun getBalanceResult(): MutableLiveData<Resource<GiftCardBalanceApiData>>

    fun fetchBalance(params: HashMap<String?, String?>?)

    fun getClaimResult(): MutableLiveData<Resource<GiftCardClaimResponseWrapper>>

    fun claimGiftCard(params: HashMap<String?, String?>)
}
