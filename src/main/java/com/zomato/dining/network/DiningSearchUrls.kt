/*
 * Builds the dining search endpoint URLs once, when the companion object first initializes, from
 * the dining SDK's secondary URL; callers read them afterwards as static fields.
 */
package com.zomato.dining.network

import com.zomato.commons.network.NetworkConfigHolder

class DiningSearchUrls private constructor() {
    companion object {

        @JvmField
        val searchResultsUrl: String

        @JvmField
        val searchResultsV2Url: String

        @JvmField
        val gooutEventsSearchUrl: String

        init {
            // Base url configured for the dining sdk, empty when none is set
            val baseUrl = NetworkConfigHolder.accessor.getSecondaryUrl("DiningSdk") ?: ""
            // Both results URLs share this prefix, while the events URL is appended to baseUrl
            // directly.
            val searchBaseUrl = baseUrl + "/gateway/search/"
            searchResultsUrl = searchBaseUrl + "v1/get_search_results"
            searchResultsV2Url = searchBaseUrl + "v1/get_search_results_v2"
            gooutEventsSearchUrl = baseUrl + "gw/goout/events/search"
        }
    }
}
