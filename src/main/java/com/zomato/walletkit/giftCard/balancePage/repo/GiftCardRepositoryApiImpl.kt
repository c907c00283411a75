/*
 * Fetches the gift-card landing page and submits claims over the BalanceApi, publishing each
 * outcome as a Resource on one of two LiveData holders. Each request first cancels the previous
 * call of its own kind, posts a loading state, copies the parameters, and builds the URL from the
 * secondary base URL plus a fixed path. Balance responses are mapped by GiftCardBalanceCallback,
 * which reads successStatus, failureStatus and the balance LiveData back from this object. Claim
 * responses are mapped by an inline callback that follows the same rules.
 */
package com.zomato.walletkit.giftCard.balancePage.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.walletkit.giftCard.balancePage.api.BalanceApi
import com.zomato.walletkit.giftCard.balancePage.data.GiftCardBalanceApiData
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseWrapper
import retrofit2.Call
import retrofit2.Response
import java.util.HashMap

class GiftCardRepositoryApiImpl(
    private val apiService: BalanceApi,
    serviceType: String,
) : GiftCardBalanceRepo {

    private val balanceLiveData = MutableLiveData<Resource<GiftCardBalanceApiData>>()
    private val claimLiveData = MutableLiveData<Resource<GiftCardClaimResponseWrapper>>()

    /**
     * Resolved once, when the repository is built, from the service type passed to the
     * constructor.
     */
    private val baseUrl = NetworkConfigHolder.getSecondaryUrl(serviceType)

    private val landingPagePath = "gw/gift-cards/landing-page"
    private val claimPagePath = "gw/gift-cards/claim-page"
    /**
     * Public so that GiftCardBalanceCallback can compare response statuses against it.
     */
    val successStatus = "success"
    val failureStatus = "failure"

    /**
     * Kept so that the next request of the same kind can cancel this one. Balance calls and claim
     * calls are tracked separately.
     */
    private var balanceCall: Call<GiftCardBalanceApiData>? = null
    private var claimCall: Call<GiftCardClaimResponseWrapper>? = null

    // Copies the entries into a new map; a null map gives an empty one.
    private fun copyMap(map: HashMap<String?, String?>?): HashMap<String?, String?> {
        val hashMap = HashMap<String?, String?>()
        if (map != null) {
            for (entry in map) {
                hashMap[entry.key] = entry.value
            }
        }
        return hashMap
    }

    override fun getBalanceResult(): MutableLiveData<Resource<GiftCardBalanceApiData>> = balanceLiveData

    override fun fetchBalance(params: HashMap<String?, String?>?) {
        balanceCall?.cancel()
        // Set before the request is enqueued, so observers receive loading ahead of the later
        // success or error.
        balanceLiveData.setValue(Resource.loading())

        val url = baseUrl + landingPagePath
        val castedParams = copyMap(params)

        balanceCall = apiService.getLandingPage(url, castedParams)

        // A new callback is created for each call. It writes to balanceLiveData through
        // getBalanceResult.
        balanceCall?.enqueue(GiftCardBalanceCallback(this))
    }

    override fun getClaimResult(): MutableLiveData<Resource<GiftCardClaimResponseWrapper>> = claimLiveData

    override fun claimGiftCard(params: HashMap<String?, String?>) {
        claimCall?.cancel()
        claimLiveData.setValue(Resource.loading())

        val url = baseUrl + claimPagePath
        val castedParams = copyMap(params)

        claimCall = apiService.getClaimPage(url, castedParams)

        claimCall?.enqueue(object : APICallback<GiftCardClaimResponseWrapper>() {
            override fun onSuccess(
                call: Call<GiftCardClaimResponseWrapper>,
                response: Response<GiftCardClaimResponseWrapper>,
            ) {
                val body = response.body()
                if (body != null) {
                    // A status of "success" publishes the whole body. "failure" or any other
                    // string publishes an error that carries the body's message.
                    when (body.status) {
                        successStatus -> claimLiveData.setValue(Resource.success(body))
                        failureStatus -> claimLiveData.setValue(Resource.error(message = body.message))
                        else -> claimLiveData.setValue(Resource.error(message = body.message))
                    }
                } else {
                    claimLiveData.setValue(Resource.error())
                }
            }

            override fun onError(call: Call<GiftCardClaimResponseWrapper>, t: Throwable) {
                claimLiveData.setValue(Resource.error(message = t.localizedMessage))
            }
        })
    }
}
