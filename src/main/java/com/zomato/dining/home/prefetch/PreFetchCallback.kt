/*
 * Handles the network result of one dining tab prefetch. On success it rebuilds the tab id the
 * response describes. Only when that id equals the requested tabId does it pass the response to
 * the helper and log a "pre_loaded" success. On failure it logs a "pre_loaded" failure. Both paths
 * remove the tab from pendingRequests, so a response for another tab still frees this tab for a
 * later request.
 */
package com.zomato.dining.home.prefetch

import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.network.ApiCallback
import com.zomato.dining.search.data.DiningSearchAPIResponse

class PreFetchCallback(

    val listPrefetchHelper: DiningHomeListPrefetchHelper,
    val tabId: String,
    val prefetchedResult: DiningPrefetchedResultModel?,
    sameTabPrefetched: Boolean

) : ApiCallback<DiningSearchAPIResponse> {
    override fun onSuccess(response: DiningSearchAPIResponse) {

        val diningSearchAPIResponse = response

        // Get all tabIds inside response
        val tabIdList: MutableList<String> = mutableListOf()

        diningSearchAPIResponse.tabsData?.forEach {
            tabIdList.add(it?.resultTabId.orEmpty())
        }
        var responseTabId = ""

        // Example: tabsData ids "x" and "y" join to "x->y", the nested form the tracker splits; a
        // null id adds "".
        tabIdList.forEachIndexed { index, it ->
            responseTabId = if (index == 0) responseTabId + it else responseTabId + "->" + it
        }

        // A single tabData id, when present, replaces the joined id.
        diningSearchAPIResponse.tabData?.resultTabId?.let {
            responseTabId = it
        }

        if (tabId.equals(responseTabId, ignoreCase = true)) {

            // The id is read once so that the stored response and the tracked listLoadingId carry
            // the same value.
            val pageUniqueId = listPrefetchHelper.currentUniqueId()
            listPrefetchHelper.handlePrefetchResponse(
                tabId,
                diningSearchAPIResponse,
                true,
                RequestType.PRE_FETCH,
                pageUniqueId
            )
            val resultUniqueId = prefetchedResult?.resultUniqueId

            listPrefetchHelper.resultTracker.trackEvent(
                tabId,
                "pre_loaded",
                listLoadingId = pageUniqueId,
                pageLoadingId = resultUniqueId,
                status = "success"
            )
        }

        // Remove pending request from map
        listPrefetchHelper.pendingRequests.remove(tabId)
    }

    override fun onFailure(throwable: Throwable?) {
        // Remove pending request from map
        listPrefetchHelper.pendingRequests.remove(tabId)

        // No page id is read on this path, so listLoadingId is sent empty.
        listPrefetchHelper.resultTracker.trackEvent(
            tabId,
            "pre_loaded",
            listLoadingId = "",
            pageLoadingId = prefetchedResult?.resultUniqueId,
            status = "failure"
        )
    }

}
