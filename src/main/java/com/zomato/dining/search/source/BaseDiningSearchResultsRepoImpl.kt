/*
 * Fetches dining search results over Retrofit, with at most one call tracked at a time, and turns
 * each outcome into success or failure on a caller's ResponseCallback. fetchSearchResults cancels
 * the previous call, picks the request URL, builds the POST parameters through the companion
 * SearchRequestParamsBuilder, stores the new call in currentCall and enqueues it with a
 * SearchResultsCallback. The callback passes a body through to the delegate, except a lone
 * "filter_info_card" result, which counts as an empty search: it records a tracking event and an
 * error metric, then reports failure with a message. A missing body and most network errors also
 * end in delegate failure.
 */
package com.zomato.dining.search.source

import android.os.Build
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.google.gson.reflect.TypeToken
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppErrorMetric
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.search.LocationPostBodyBuilder
import com.zomato.android.zcommons.search.copyNonEmptyEntries
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ReportingUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.NetworkContextHolder
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.search.DiningSearchRepository
import com.zomato.dining.search.data.DiningSearchAPIResponse
import com.zomato.dining.search.network.DiningSearchService
import com.zomato.dining.search.view.DiningSearchV14Activity
import com.zomato.dining.utils.DINING_SCREEN_FAILURE_TYPE
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import retrofit2.Call
import retrofit2.Response
import ticketnew.android.ui.R
import java.io.InterruptedIOException

/**
 * The class is open, but its repository members are final, so subclasses can add behaviour without
 * changing how searches are fetched or cancelled.
 */
open class BaseDiningSearchResultsRepoImpl : DiningSearchRepository {
    /**
     * Built once per repository instance against the "DiningSdk" network configuration and shared
     * by every fetch.
     */
    private val service: DiningSearchService =
        RetrofitHelper.createService(
            DiningSearchService::class.java,
            "DiningSdk"
        )

    /**
     * Holds only the most recently created call; each fetch overwrites it, so cancelSearchResults
     * can stop the latest request only.
     */
    var currentCall: Call<DiningSearchAPIResponse>? = null

    final override val searchResultsService: DiningSearchService
        get() = service

    final override fun fetchSearchResults(
        searchResultsAPIRequestData: DiningSearchRepository.SearchResultsRequestData,
        responseCallback: ResponseCallback<DiningSearchAPIResponse>
    ) {
        // Stops the earlier request before a new one replaces it in currentCall, so two searches
        // are never tracked at once.
        currentCall?.cancel()

        val requestUrl =
            StringBuilder().apply {
                // The URL from actionData wins; the default action's URL is used when actionData
                // or its url is null.
                append(
                    searchResultsAPIRequestData.actionData?.url
                        ?: searchResultsAPIRequestData.defaultActionData.url
                )
            }
        val requestParams =
            SearchRequestParamsBuilder.buildRequestParams(searchResultsAPIRequestData)

        // getSearchResults may return null; currentCall then becomes null, nothing is enqueued and
        // responseCallback is never called.
        val call = requestUrl.toString().let { service.getSearchResults(it, requestParams) }
        currentCall = call

        // The URL, session id and tracking data go to the callback so its event and metric records
        // can be tagged with this request.
        call?.enqueue(
            SearchResultsCallback(
                responseCallback,
                requestUrl.toString(),
                searchResultsAPIRequestData.sessionId,
                searchResultsAPIRequestData.trackingData
            )
        )
    }

    final override fun cancelSearchResults() {
        currentCall?.cancel()
    }

    /**
     * A nested class rather than an inner one, so it holds no reference to the repository and only
     * forwards to its delegate.
     */
    class SearchResultsCallback(
        private val delegate: ResponseCallback<DiningSearchAPIResponse>,
        private val requestUrl: String? = null,
        private val eventKeySessionId: String? = null,
        private val trackingData: DiningSearchV14Activity.SearchPageTrackingData? = null
    ) : APICallback<DiningSearchAPIResponse>() {

        override fun onSuccess(
            call: Call<DiningSearchAPIResponse>?,
            response: Response<DiningSearchAPIResponse>
        ) {
            // A response with no body skips both branches and fails the delegate with an
            // empty-message Throwable.
            response.body()?.let {
                when {
                    // Matches only when there is exactly one result and its snippet type equals
                    // "filter_info_card" in any case; a null type compares as not equal. For
                    // example, a list of two items whose first is the card goes to onSuccess.
                    it.results?.size == 1 &&
                        HelperUtils.getOrNull(0, it.results)
                            ?.layoutData
                            ?.snippetType
                            .equals("filter_info_card", true) -> {
                        // The server's error text is used when it is non-empty; otherwise the
                        // local no_results string is used.
                        val noResultsErrorString = it.errorMessage?.text.takeIf { text ->
                            !text.isNullOrEmpty()
                        } ?: ResourceUtils.getString(R.string.no_results)
                        // Keyed by the search session id, or by an empty string when there is
                        // none.
                        JumboEventFactory.newBuilder().apply {
                            eventName = "EMPTY_SEARCH_RESULTS"
                            eventKey = eventKeySessionId.orEmpty()
                            requestUrl = this@SearchResultsCallback.requestUrl.orEmpty()
                            Jumbo.trackEventRecord(build())
                        }
                        // The metric carries device, OS, network and carrier details and is sent
                        // together with the request URL once built.
                        AppErrorMetric.Builder().apply {
                            val sslError =
                                NetworkConfigHolder.ConfigAccessor
                                    .getConfig("DiningSdk")
                                    .isLoggingEnabled
                            networkConfig = sslError ?: ""
                            baseUrl =
                                NetworkConfigHolder.ConfigAccessor.getBaseUrl(
                                    "DiningSdk"
                                )
                            // Produces the manufacturer and model separated by one space.
                            deviceName =
                                String.format(
                                    "%s %s",
                                    *arrayOf(
                                        Build.MANUFACTURER,
                                        Build.MODEL
                                    )
                                )
                            osVersion = Build.VERSION.SDK_INT.toString()
                            // Throws if NetworkContextHolder has no context set at this point.
                            networkType = NetworkUtils.getConnectionType(NetworkContextHolder.context!!)
                            carrierName = NetworkUtils.getCarrierName()
                            errorMessage = noResultsErrorString
                            errorName = "EMPTY_SEARCH_RESULTS"
                            val zWrapperTriggerEndpoint =
                                if (DiningCommunicatorUtils.communicator !=
                                    null
                                ) {
                                    "101"
                                } else {
                                    ""
                                }
                            sourceInfo =
                                ReportingUtils.encode(
                                    zWrapperTriggerEndpoint,
                                    "DiningSdk"
                                )
                            networkStatus = NetworkUtils.getNetworkStatus()
                        }.also { Jumbo.trackErrorMetric(it.build(), requestUrl.orEmpty()) }
                        // The HTTP call succeeded, yet the delegate sees a failure, so callers
                        // handle an empty search the same way as an error.
                        delegate.onFailure(Throwable(noResultsErrorString))
                    }
                    else -> delegate.onSuccess(it)
                }
            } ?: delegate.onFailure(Throwable(""))
        }

        /**
         * A cancelled call whose cause is not InterruptedIOException, as after a newer fetch
         * cancels it, is ignored without notifying the delegate. A cancelled call with that cause
         * records "timeout_handled" first, and every other error only reports failure.
         */
        override fun onError(call: Call<DiningSearchAPIResponse>?, e: Throwable) {
            if (!(call?.isCanceled == true && e.cause !is InterruptedIOException)) {
                if (e.cause is InterruptedIOException && call?.isCanceled == true) {
                    JumboEventFactory.newBuilder().apply {
                        eventName = "timeout_handled"
                        eventKey = searchResultsCallKey
                        Jumbo.trackEventRecord(build())
                    }
                }
                if (DiningCommunicatorUtils.communicator != null) {
                    // Screen failure details are evaluated but not reported here
                    val screenType = (
                        trackingData?.screenFailureType
                            ?: DINING_SCREEN_FAILURE_TYPE.HOME_SEARCH_SCREEN_FAILURE
                        ).name
                    e.localizedMessage
                }
                // Failure is reported without the throwable, so the delegate cannot tell the kind
                // of error from this argument.
                delegate.onFailure(null)
            }
        }
    }

    /**
     * A named companion, so fetchSearchResults reaches buildRequestParams through
     * SearchRequestParamsBuilder.
     */
    companion object SearchRequestParamsBuilder {
        const val searchResultsCallKey = "search_results_call"

        fun buildRequestParams(
            searchResultsAPIRequestData: DiningSearchRepository.SearchResultsRequestData
        ): HashMap<String, Any> {
            // Fixed keys come first: page_index is sent as a string and count is always 10; the
            // optional keys below are added only when their source is non-null.
            val hashMap = HashMap<String, Any>()
            hashMap["location"] = LocationPostBodyBuilder.buildLocationPostBody()
            hashMap["load_more"] = searchResultsAPIRequestData.loadMore
            hashMap["page_index"] = searchResultsAPIRequestData.pageIndex.toString()
            hashMap["count"] = 10
            hashMap["is_gold_mode_on"] = searchResultsAPIRequestData.isGoldModeOn
            searchResultsAPIRequestData.additionalFilters?.let {
                hashMap["additional_filters"] = it
            }
            searchResultsAPIRequestData.postbackParams?.let {
                hashMap["postback_params"] = it
            }
            searchResultsAPIRequestData.previousSearchParams?.let {
                hashMap["previous_search_params"] = it
            }
            searchResultsAPIRequestData.keyword?.let {
                hashMap["keyword"] = it
            }
            searchResultsAPIRequestData.requestType?.let {
                // Any RequestType value not listed here is sent as "default".
                hashMap["request_type"] =
                    when (it) {
                        RequestType.INITIAL -> "initial"
                        RequestType.LOAD_MORE -> "load_more"
                        RequestType.PULL_TO_REFRESH -> "pull_to_refresh"
                        RequestType.PRE_FETCH -> "prefetch"
                        else -> "default"
                    }
            }
            // filterParamsJson is parsed as a JSON object into a map; a null input or null result
            // gives an empty map, and a parse error is logged and also gives an empty map, so bad
            // JSON never stops the request.
            val filtersParamsMap: Map<String, Any> =
                try {
                    searchResultsAPIRequestData.filterParamsJson?.let {
                        val typeToken = object : TypeToken<Map<String, Any>>() {}.type
                        BaseGsonParser.getGson(AdapterFactoryTypes.APP, "DiningSdk")
                            .fromJson<Map<String, Any>>(it, typeToken)
                    } ?: emptyMap()
                } catch (e: Exception) {
                    AtomicContextHolder.logException(e)
                    emptyMap()
                }

            // The two merges run after the fixed keys are set, extra params first and filter
            // params second, so their entries are written into the same map that already holds the
            // fixed keys.
            hashMap.copyNonEmptyEntries(searchResultsAPIRequestData.extraParams)
            hashMap.copyNonEmptyEntries(filtersParamsMap)
            return hashMap
        }
    }
}
