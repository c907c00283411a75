package com.zomato.walletkit.giftCard.purchaseFlow.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardLandingPageData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderHistoryApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderSummaryApiData
import java.util.HashMap

/** Loads the gift card purchase pages; each fetch posts its result to the matching live data. */
interface GiftCardRepository {
    val customisationLiveData: MutableLiveData<Resource<GiftCardCustomisationApiData>>
    val customisationWithHistoryLiveData: MutableLiveData<Resource<Pair<GiftCardCustomisationApiData?, GiftCardOrderHistoryApiData?>>>
    val orderSummaryLiveData: MutableLiveData<Resource<GiftCardOrderSummaryApiData>>
    val landingPageLiveData: MutableLiveData<Resource<GiftCardLandingPageData>>

    /** The customisation page result, under the name the purchase view model reads it by. */
    val customisationLD: MutableLiveData<Resource<GiftCardCustomisationApiData>>
        get() = customisationLiveData

    /**
     * The customisation page fetched together with its second page (first = customisation), under
     * the name the purchase view model reads it by.
     */
    val customisationWithTabsLD: MutableLiveData<Resource<Pair<GiftCardCustomisationApiData?, GiftCardOrderHistoryApiData?>>>
        get() = customisationWithHistoryLiveData

    /** The order summary result, under the name the purchase page view model reads it by. */
    val orderSummaryLD: MutableLiveData<Resource<GiftCardOrderSummaryApiData>>
        get() = orderSummaryLiveData
    val orderHistoryLiveData: MutableLiveData<Resource<GiftCardOrderHistoryApiData>>

    /** The order history page (its items and paging), under the name the purchase view model reads it by. */
    val giftCardListLD: MutableLiveData<Resource<GiftCardOrderHistoryApiData>>
        get() = orderHistoryLiveData

    /** The landing page (header, results, bottom button), under the name the purchase view model reads it by. */
    val giftCardDetailsLD: MutableLiveData<Resource<GiftCardLandingPageData>>
        get() = landingPageLiveData

    fun fetchLandingPage(postbackData: String?, params: Map<String, Any?>? = null)

    /**
     * The purchase view model's page fetch: the landing page, whose request carries the page's init
     * params, its source and the paging cursor ([pagePath], null for the first page).
     */
    fun fetchPage(pagePath: String?, queryParams: HashMap<String, Any>?, source: String?) =
        fetchLandingPage(pagePath, HashMap<String, Any?>().apply {
            source?.let { put("source", it) }
            queryParams?.let { putAll(it) }
        })

    fun fetchOrderSummary(orderId: String?, source: String?)

    fun fetchCustomisationWithHistory(source: String?, filters: HashMap<String, Any?>?, postbackData: String?)

    suspend fun fetchOrderSummarySuspend(orderId: String?, giftCardId: Int?, source: String?): GiftCardOrderSummaryApiData

    fun fetchOrderHistory(postbackData: String?, filters: HashMap<String, Any?>?, source: String?)

    /**
     * One poll of an order's status: the order summary of [orderId], sent with the [retryCount]
     * the previous poll returned. [pagePath] is the page cursor the poller holds; the summary
     * request has no field for it.
     */
    suspend fun fetchOrderStatus(orderId: String?, retryCount: Int?, pagePath: String?): GiftCardOrderSummaryApiData
}
