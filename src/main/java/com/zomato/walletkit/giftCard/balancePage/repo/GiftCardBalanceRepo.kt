package com.zomato.walletkit.giftCard.balancePage.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.zomato.commons.network.Resource
import com.zomato.walletkit.giftCard.balancePage.data.GiftCardBalanceApiData
import com.zomato.walletkit.giftCard.balancePage.data.GiftCardBalanceResponseData
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseData
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseWrapper
import java.util.HashMap

/** Loads the gift card balance page and claims cards; results are posted to the live data. */
interface GiftCardBalanceRepo {
    fun getBalanceResult(): MutableLiveData<Resource<GiftCardBalanceApiData>>

    fun fetchBalance(params: HashMap<String?, String?>?)

    fun getClaimResult(): MutableLiveData<Resource<GiftCardClaimResponseWrapper>>

    fun claimGiftCard(params: HashMap<String?, String?>)

    /*
     * The same calls and results under the names the balance view model uses: the page and the
     * claimed card of the latest call (null while loading or after a failure), a balance fetch
     * with the deeplink's query params and a claim with the page's form values.
     */

    fun getFetchResponse(): LiveData<GiftCardBalanceResponseData?> = getBalanceResult().map { it.data?.response }

    fun getBankResult(): LiveData<GiftCardClaimResponseData?> = getClaimResult().map { it.data?.response }

    fun fetchGiftCardBalanceData(deeplinkQueryParams: Map<String, Any>?) =
        fetchBalance(deeplinkQueryParams?.let { params -> HashMap<String?, String?>(params.mapValues { it.value.toString() }) })

    fun fetchClaimGiftCardApiData(params: Map<String, String>) = claimGiftCard(HashMap<String?, String?>(params))
}
