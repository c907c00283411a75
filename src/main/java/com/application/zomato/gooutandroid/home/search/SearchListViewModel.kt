/*
 * Drives a search results screen by publishing results, loading and error state, header, tab strip
 * and per-tab configs through StateFlows. fetchData builds a request from the current keyword,
 * requestType and tabId and checks the repository's pendingParams cache. On a miss it calls the
 * service on IO, caches qualifying successes and stores the response's postback params in
 * repository.query for the next request. After a success, requestType drops to DEFAULT, so the tab
 * strip is rebuilt only for initial and tab-click fetches. updateKeyword empties the cache but
 * does not fetch.
 */
package com.application.zomato.gooutandroid.home.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.network.toResource
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.emptysnippet.EdEmptySnippetData
import com.application.zomato.eduikit.ncv.NoContentView.NCVState
import com.application.zomato.eduikit.shimmer.search.EdSearchShimmerData
import com.application.zomato.eduikit.tabsnippet.TabSnippetData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.quavaren.snippetregistrykt.protos.GetSearchResultsRequest
import com.quavaren.snippetregistrykt.protos.GetSearchResultsRequestType
import com.quavaren.snippetregistrykt.protos.GetSearchResultsResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.application.zomato.gooutandroid.home.search.SearchState
import ticketnew.android.ui.R

class SearchListViewModel(val repository: SearchState) : ViewModel() {
    /**
     * Kept so each fetchData call can cancel the previous fetch before starting its own.
     */
    var fetchJob: Job? = null

    /**
     * Passed to launch so uncaught exceptions from a fetch are logged instead of propagating.
     */
    val exceptionHandler = ExceptionHandler()
    /**
     * Null until the first response is applied; after that the list always ends with a
     * bottom-spacing item.
     */
    val snippetsState: MutableStateFlow<List<UniversalRvData>?> = MutableStateFlow(null)
    val snippetsFlow: StateFlow<List<UniversalRvData>?> = snippetsState
    /**
     * Starts as Shimmer2, becomes RvShimmer on a cache miss, Empty on success and TypeError on
     * error.
     */
    val ncvState = MutableStateFlow<NCVState>(NCVState.Shimmer2)
    val ncvStateFlow: StateFlow<NCVState> = ncvState
    val headerData: MutableStateFlow<GetSearchResultsResponse.HeaderData?> = MutableStateFlow(null)
    val headerDataFlow: StateFlow<GetSearchResultsResponse.HeaderData?> = headerData
    val tabData = MutableStateFlow<UniversalRvData?>(null)
    val tabDataFlow: StateFlow<UniversalRvData?> = tabData.asStateFlow()
    val tabBasedConfigs: MutableStateFlow<Map<String, GetSearchResultsResponse.TabBasedConfig>?> = MutableStateFlow(null)
    val tabBasedConfigsFlow: StateFlow<Map<String, GetSearchResultsResponse.TabBasedConfig>?> = tabBasedConfigs.asStateFlow()
    var searchInitModel: SearchInitModel? = null
    var gradientColorData: GradientColorData? = null
    var keyword = ""
    /**
     * Replaced from the tab snippet's current tab after each initial or tab-click success.
     */
    var tabId = ""
    var postbackParams = ""
    var lastResponse: GetSearchResultsResponse? = null
    /**
     * Callers set this before fetchData; every successful fetch resets it to DEFAULT.
     */
    var requestType = GetSearchResultsRequest.RequestType.REQUEST_TYPE_INITIAL

    private fun updateFromResponse(response: GetSearchResultsResponse?) {
        response?.run {
            api_common_data?.run {
                TrackingHelper.trackPageLoaded(this)
            }
        }
        headerData.value = response?.header_data
        // Builds list items from the results, and the header is cleared as well when the response
        // is null.
        val snippets = SnippetCurator.getInstance().buildSnippets(response?.results)
        val bottomPadding = EdEmptySnippetData().apply {
            outerSpacing = ItemSpacing(
                bottom = ResourceUtils.getDimensionPixelSize(R.dimen.size_80)
            )
        }
        // A trailing empty item whose bottom spacing is the size_80 dimension.
        snippets.add(bottomPadding)
        snippetsState.value = snippets
    }

    fun fetchData(tab: Map<String, String>?) {
        // Stops an older, slower response from overwriting results for a newer keyword or tab.
        fetchJob?.cancel()

        val request = GetSearchResultsRequest(
            keyword,
            requestType,
            tabId,
            GetSearchResultsRequestType.GET_SEARCH_RESULTS_REQUEST_TYPE_UNSPECIFIED,
            tab ?: emptyMap(),
            postbackParams
        )
        // The cache key swaps postback_params for repository.query, the same key used inside the
        // coroutine. On a hit no shimmer is shown, so the cached list replaces the current one
        // without a loader.
        val result = repository.pendingParams[request.copy(postback_params = repository.query)]
        if (result == null) {
            ncvState.value = NCVState.RvShimmer(arrayListOf<UniversalRvData>().apply {
                add(EdSearchShimmerData(16))
                add(EdSearchShimmerData(40))
                add(EdSearchShimmerData(40))
            })
        }
        // The cache is checked again here, so an entry stored between this check and the earlier
        // one is still used.
        fetchJob = viewModelScope.launch(exceptionHandler) {
            val url = searchInitModel?.url
            val response = withContext(Dispatchers.IO) {
                try {
                    // A cache hit returns success without a network call and leaves
                    // repository.query unchanged.
                    request.copy(postback_params = repository.query).let { searchRequest ->
                        repository.pendingParams[searchRequest]?.let { Resource.success(it) }
                            ?: repository.service.getSearchResults(
                                url = url,
                                request = searchRequest
                            ).run {
                                // Only a body with STATUS_SUCCESS counts; any other body, or none,
                                // becomes the generic error.
                                if (body()?.status?.status == Status.STATUS_SUCCESS) {
                                    apply {
                                        body()?.run {
                                            // Cached only when both tab_id and keyword are
                                            // non-empty. For example, an initial request sent
                                            // while tabId is still "" is never cached.
                                            if (searchRequest.tab_id.isNotEmpty() && searchRequest.keyword.isNotEmpty()) {
                                                repository.pendingParams[searchRequest] = this
                                            }
                                        }

                                    }.toResource().also {
                                        // Becomes "" when the response has no postback params, and
                                        // it feeds the next request's key and payload.
                                        repository.query = it.data?.postback_params.orEmpty()
                                    }
                                } else {
                                    Resource.error(message = ResourceUtils.getString(R.string.something_went_wrong))
                                }
                            }
                    }

                } catch (e: Exception) {
                    // Any exception from the call, including parsing, collapses into the same
                    // generic error.
                    Resource.error(message = ResourceUtils.getString(R.string.something_went_wrong))
                }

            }
            // Null after an error, so it reflects only the latest fetch.
            lastResponse = response.data
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    ncvState.value = NCVState.Empty
                    // Only these two types rebuild the tab strip and tab configs; other types
                    // refresh the list only.
                    when (requestType) {
                        GetSearchResultsRequest.RequestType.REQUEST_TYPE_TAB_CLICK,
                        GetSearchResultsRequest.RequestType.REQUEST_TYPE_INITIAL -> {
                            updateFromResponse(response.data)
                            val tabSnippetData = SnippetCurator.getInstance()
                                .createTabSnippetData(response.data?.tab_snippet)
                            val tabSnippet = tabSnippetData as? TabSnippetData<*>
                            // If the built data is not a TabSnippetData, tabId becomes "", which
                            // also turns off caching for later requests.
                            tabId = tabSnippet?.getCurrentTabId().orEmpty()
                            tabBasedConfigs.value = response.data?.tab_based_configs
                            tabData.value = tabSnippetData
                        }
                        else -> updateFromResponse(response.data)
                    }
                    requestType = GetSearchResultsRequest.RequestType.REQUEST_TYPE_DEFAULT
                }

                Resource.Status.ERROR -> {
                    // Earlier snippets, header and tabs stay as they were, and requestType is not
                    // reset, so a retry repeats the same request type.
                    ncvState.value = NCVState.TypeError()
                }

                else -> Unit
            }
        }
    }

    /**
     * Does not trigger a fetch; callers must call fetchData afterwards.
     */
    fun updateKeyword(text: String) {
        this.keyword = text
        repository.pendingParams.clear() // clear cached search results
    }

    /**
     * Registered under CoroutineExceptionHandler.Key so that launch uses it as the handler.
     */
    class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            CrashLogger.logException(exception)
        }
    }
}
