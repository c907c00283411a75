/*
 * Loads gift card landing page, order summary, customisation and order history data from endpoints
 * built from `serviceType`, and wraps each result in a `Resource`. Callback-based fetches enqueue
 * Retrofit calls and publish loading, success or error states to the matching LiveData field,
 * while the suspend methods return the parsed body to the caller. Landing page and order summary
 * requests keep their in-flight `Call`, so a newer request cancels the older one.
 * `fetchCustomisationWithHistory` runs two requests in parallel and publishes one combined result
 * only after both have reported back.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.walletkit.WalletKitEndpointType
import com.zomato.walletkit.buildEndpointUrl
import com.zomato.walletkit.giftCard.purchaseFlow.api.GiftCardApi
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardLandingPageData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderHistoryApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderSummaryApiData
import retrofit2.Call
import retrofit2.Response
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

class GiftCardRepositoryImpl2(
        private val apiService: GiftCardApi,
        private val serviceType: String
) : GiftCardRepository {

    /**
     * Kept so the next `fetchLandingPage` can cancel a request that is still pending;
     * `orderSummaryCall` does the same for `fetchOrderSummary`.
     */
    private var landingPageCall: Call<GiftCardLandingPageData>? = null
    private var orderSummaryCall: Call<GiftCardOrderSummaryApiData>? = null

    override val customisationLiveData: MutableLiveData<Resource<GiftCardCustomisationApiData>> =
            MutableLiveData()
    /**
     * On success, the first element is always non-null, because a customisation failure is
     * published as an error. The second element is null whenever the history request failed or
     * returned no body.
     */
    override val customisationWithHistoryLiveData: MutableLiveData<Resource<Pair<GiftCardCustomisationApiData?, GiftCardOrderHistoryApiData?>>> =
            MutableLiveData()
    override val orderSummaryLiveData: MutableLiveData<Resource<GiftCardOrderSummaryApiData>> =
            MutableLiveData()
    override val landingPageLiveData: MutableLiveData<Resource<GiftCardLandingPageData>> =
            MutableLiveData()
    override val orderHistoryLiveData: MutableLiveData<Resource<GiftCardOrderHistoryApiData>> =
            MutableLiveData()

    override fun fetchLandingPage(postbackData: String?, params: Map<String, Any?>?) {
        // Cancels the previous landing page request before starting a new one, so an older
        // response is less likely to overwrite a newer one.
        landingPageCall?.cancel()
        val url = buildEndpointUrl(serviceType, WalletKitEndpointType.GIFT_CARD_LANDING_PAGE_ENDPOINT)
        val requestParams = GiftCardLandingPageRequest(postbackData, params)

        landingPageCall = apiService.getLandingPage(url, requestParams)

        landingPageCall?.enqueue(object : APICallback<GiftCardLandingPageData>() {
            override fun onError(call: Call<GiftCardLandingPageData>, t: Throwable) {
                // `localizedMessage` may be null, which gives an error `Resource` with no message.
                landingPageLiveData.postValue(Resource.error(t.localizedMessage))
            }

            override fun onSuccess(
                    call: Call<GiftCardLandingPageData>,
                    response: Response<GiftCardLandingPageData>
            ) {
                val responseBody = response.body()
                // A callback that reaches `onSuccess` with a null body is still reported as an
                // error, with a null message.
                if (responseBody != null) {
                    landingPageLiveData.postValue(Resource.success(responseBody))
                } else {
                    landingPageLiveData.postValue(Resource.error(null))
                }
            }
        })
    }

    override fun fetchOrderSummary(orderId: String?, source: String?) {
        orderSummaryCall?.cancel()
        // Only `orderId` and `source` are passed; the gift card id and retry count keep the
        // request class defaults.
        val requestParams = GiftCardOrderDetailRequest(orderId, source = source)
        val url = buildEndpointUrl(serviceType, WalletKitEndpointType.ORDER_SUMMARY_PAGE_ENDPOINT)

        orderSummaryCall = apiService.getOrderSummaryCall(url, requestParams)

        orderSummaryCall?.enqueue(object : APICallback<GiftCardOrderSummaryApiData>() {
            override fun onError(call: Call<GiftCardOrderSummaryApiData>, t: Throwable) {
                orderSummaryLiveData.postValue(Resource.error(t.localizedMessage))
            }

            override fun onSuccess(
                    call: Call<GiftCardOrderSummaryApiData>,
                    response: Response<GiftCardOrderSummaryApiData>
            ) {
                val responseBody = response.body()
                if (responseBody != null) {
                    orderSummaryLiveData.postValue(Resource.success(responseBody))
                } else {
                    orderSummaryLiveData.postValue(Resource.error(null))
                }
            }
        })
    }

    override fun fetchCustomisationWithHistory(
            source: String?,
            filters: HashMap<String, Any?>?,
            postbackData: String?
    ) {
        // Uses `setValue`, so observers see loading synchronously; LiveData only allows this on
        // the main thread, as it does for the later `.value` writes in `notifyIfBothLoaded`.
        customisationWithHistoryLiveData.value = Resource.loading()

        // Use a counter to track when both calls complete
        val completedCount = AtomicInteger(2)
        // Mutable holder objects give both callbacks a shared slot to write into;
        // `notifyIfBothLoaded` later reads these slots.
        val customisationResult = object : Any() { var value: Resource<GiftCardCustomisationApiData>? = null }
        val historyResult = object : Any() { var value: Resource<GiftCardOrderHistoryApiData>? = null }

        // Each callback calls this exactly once after storing its result. The counter goes from 2
        // to 1 on the first completion, which does nothing, and from 1 to 0 on the second, which
        // publishes the combined value.
        fun notifyIfBothLoaded() {
            if (completedCount.decrementAndGet() == 0) {
                // A customisation error overrides everything, so customisation ERROR plus history
                // SUCCESS still yields `Resource.error`. The reverse case, customisation SUCCESS
                // plus history ERROR, yields success with a null second element.
                if (customisationResult.value?.status == Resource.Status.ERROR) {
                    customisationWithHistoryLiveData.value =
                            Resource.error(customisationResult.value?.message)
                    return
                }

                val customisationData = customisationResult.value?.data
                val historyData = historyResult.value?.data
                customisationWithHistoryLiveData.value =
                        Resource.success(Pair(customisationData, historyData))
            }
        }

        // Call 1: Customisation API
        val customisationUrl = buildEndpointUrl(serviceType, WalletKitEndpointType.CUSTOMISATION_PAGE_ENDPOINT)
        // This call is not stored or cancelled, so repeated invocations run independently, each
        // with its own counter and holders, and they all publish to the same LiveData.
        apiService.getCustomisation(customisationUrl, filters).enqueue(object : APICallback<GiftCardCustomisationApiData>() {
            override fun onError(call: Call<GiftCardCustomisationApiData>, t: Throwable) {
                customisationResult.value = Resource.error(t.localizedMessage)
                notifyIfBothLoaded()
            }

            override fun onSuccess(
                    call: Call<GiftCardCustomisationApiData>,
                    response: Response<GiftCardCustomisationApiData>
            ) {
                val body = response.body()
                customisationResult.value = if (body != null) {
                    Resource.success(body)
                } else {
                    Resource.error(null)
                }
                notifyIfBothLoaded()
            }
        })

        // Call 2: Order History API
        val orderHistoryUrl = buildEndpointUrl(serviceType, WalletKitEndpointType.ORDER_HISTORY_PAGE_ENDPOINT)
        // `fresh_call` is 1 when `postbackData` is null or "" and 0 otherwise, so "abc" gives 0. A
        // null `postbackData` is sent as "". Filters are added last, so their keys overwrite
        // `fresh_call`, `postback_data` or `source`.
        val orderHistoryParams = HashMap<String, Any?>().apply {
            put("fresh_call", if (postbackData.isNullOrEmpty()) 1 else 0)
            put("postback_data", postbackData ?: "")
            put("source", source)
            filters?.let { putAll(it) }
        }

        apiService.getOrderHistory(orderHistoryUrl, orderHistoryParams).enqueue(object : APICallback<GiftCardOrderHistoryApiData>() {
            override fun onError(call: Call<GiftCardOrderHistoryApiData>, t: Throwable) {
                historyResult.value = Resource.error(t.localizedMessage)
                notifyIfBothLoaded()
            }

            override fun onSuccess(
                    call: Call<GiftCardOrderHistoryApiData>,
                    response: Response<GiftCardOrderHistoryApiData>
            ) {
                val body = response.body()
                historyResult.value = if (body != null) {
                    Resource.success(body)
                } else {
                    Resource.error(null)
                }
                notifyIfBothLoaded()
            }
        })
    }

    /**
     * A null `giftCardId` is sent as 0. Network or parsing failures propagate from
     * `getOrderSummary` to the caller instead of being turned into a `Resource`.
     */
    override suspend fun fetchOrderSummarySuspend(
            orderId: String?,
            giftCardId: Int?,
            source: String?
    ): GiftCardOrderSummaryApiData {
        val url = buildEndpointUrl(serviceType, WalletKitEndpointType.ORDER_SUMMARY_PAGE_ENDPOINT)
        val requestParams = GiftCardOrderDetailRequest(orderId, giftCardId ?: 0, source)
        return apiService.getOrderSummary(url, requestParams)
    }

    /**
     * Uses the same order summary endpoint as `fetchOrderSummarySuspend`, passing only `orderId`
     * and, by name, `retryCount`; the gift card id and source use the request defaults.
     */
    override suspend fun fetchOrderStatus(orderId: String?, retryCount: Int?, pagePath: String?): GiftCardOrderSummaryApiData {
        val url = buildEndpointUrl(serviceType, WalletKitEndpointType.ORDER_SUMMARY_PAGE_ENDPOINT)
        return apiService.getOrderSummary(url, GiftCardOrderDetailRequest(orderId, retryCount = retryCount))
    }

    override fun fetchOrderHistory(
            postbackData: String?,
            filters: HashMap<String, Any?>?,
            source: String?
    ) {
        // `postValue` may be called from any thread, but the loading state reaches observers later
        // on the main thread, not synchronously. Earlier history requests are not cancelled, so
        // their results also land in `orderHistoryLiveData`.
        orderHistoryLiveData.postValue(Resource.loading())

        val orderHistoryUrl = buildEndpointUrl(serviceType, WalletKitEndpointType.ORDER_HISTORY_PAGE_ENDPOINT)

        // Built the same way as in `fetchCustomisationWithHistory`: `fresh_call` is 1 for a null
        // or empty `postbackData`, and caller filters overwrite the fixed keys.
        val orderHistoryParams = HashMap<String, Any?>().apply {
            put("fresh_call", if (postbackData.isNullOrEmpty()) 1 else 0)
            put("postback_data", postbackData ?: "")
            put("source", source)
            filters?.let { putAll(it) }
        }

        apiService.getOrderHistory(orderHistoryUrl, orderHistoryParams).enqueue(object : APICallback<GiftCardOrderHistoryApiData>() {
            override fun onError(call: Call<GiftCardOrderHistoryApiData>, t: Throwable) {
                orderHistoryLiveData.postValue(Resource.error(t.localizedMessage))
            }

            override fun onSuccess(
                    call: Call<GiftCardOrderHistoryApiData>,
                    response: Response<GiftCardOrderHistoryApiData>
            ) {
                val body = response.body()
                // A null body is published as an error with no message, matching the other
                // callback-based fetches.
                if (body != null) {
                    orderHistoryLiveData.postValue(Resource.success(body))
                } else {
                    orderHistoryLiveData.postValue(Resource.error(null))
                }
            }
        })
    }

    companion object
}
