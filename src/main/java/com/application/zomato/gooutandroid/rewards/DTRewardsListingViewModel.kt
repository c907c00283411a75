/*
 * Supplies the reward-specific hooks of a generic listing view model: it builds
 * RewardListingRequest bodies, turns RewardListingResponse objects into header data and snippet
 * items, and reports paging state. Three pieces of state carry across calls. postbackParams is
 * saved from each successful response and sent back in the next request. rewardsListingPageModel
 * supplies the deep link params for requests and the layout type. transitionRunning is a click
 * guard that the action handler sets and this class clears after a delay.
 */
package com.application.zomato.gooutandroid.rewards

import androidx.lifecycle.viewModelScope
import com.application.edition.commons.genericListing.GenericListingViewModel2
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.quavaren.snippetregistrykt.protos.RewardListingRequest
import com.quavaren.snippetregistrykt.protos.RewardListingResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DTRewardsListingViewModel(dtRewardsListingRepository: DTRewardsListingRepository) : GenericListingViewModel2(dtRewardsListingRepository) {

    var rewardsListingPageModel: DTRewardsListingFragment.OpenRewardsListingPageModel? = null
    var postbackParams: String? = null
    var transitionRunning = false

    override fun onResponseSuccess(response: Any?) {
        // A response that is not a RewardListingResponse sets postbackParams to null, so the next
        // request sends an empty string.
        postbackParams = (response as? RewardListingResponse)?.postback_params
    }

    override fun buildRequest(payload: Map<String, String>?): Any? {
        val deepLinkParams = rewardsListingPageModel?.deepLinkParams ?: emptyMap()
        val postBackParams = postbackParams ?: ""
        val requestType = requestType
        val request = RewardListingRequest(postback_params = postBackParams, deeplink_params = deepLinkParams, request_type = requestType)
        return request
    }

    override fun buildHeaderData(response: Any?): GenericHeaderData {
        val listingResponse = (response as? RewardListingResponse)
        val billboardData = SnippetCurator.getInstance().buildBillboardData(listingResponse?.header_data?.billboard_snippet)
        val navigationHeaderData = SnippetCurator.getInstance().buildNavigationHeaderData(listingResponse?.header_data?.navigation_header_snippet)
        val searchToolbarData = SearchToolbarData.fromHeaderWithBackButton(listingResponse?.header_data)
        return GenericHeaderData(navigationHeaderData, billboardData, searchToolbarData)
    }

    override fun buildItems(response: Any?): List<*> {
        return SnippetCurator.getInstance().buildSnippets((response as? RewardListingResponse)?.results)
    }

    override fun isTerminalResponse(response: Any?): Boolean {
        return (response as? RewardListingResponse)?.has_more ?: false
    }

    /**
     * The layout type is the page model's URL, so it stays null until rewardsListingPageModel is
     * assigned.
     */
    override fun getLayoutType() = rewardsListingPageModel?.url
    override fun extractCommonData(response: Any?) = (response as? RewardListingResponse)?.api_common_data

    // Clears the transition flag once the shared element transition has had time to finish
    fun resetTransitionRunningAfterDelay() {
        // Launched in viewModelScope, so the reset is cancelled if the view model is cleared
        // before 500 ms pass.
        viewModelScope.launch {
            delay(500L)
            transitionRunning = false
        }
    }

}
