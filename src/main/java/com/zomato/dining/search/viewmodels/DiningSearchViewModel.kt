package com.zomato.dining.search.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.search.data.AutoSuggestionStateProviderData
import com.zomato.android.zcommons.search.data.ExpandableActionData
import com.zomato.android.zcommons.search.goldtoggle.ToggleData
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.interfaces.SearchResultCallback
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlinx.coroutines.flow.MutableSharedFlow
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.search.data.AeroBarVisibilityData
import com.zomato.android.zcommons.zStories.ZStoriesPiggybackWrapper
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import com.zomato.commons.network.Resource
import com.zomato.commons.network.ResponseCallback
import com.zomato.dining.commons.IDiningSnippetInteractionProvider
import com.zomato.dining.commons.ui.SnippetLayoutHelper
import com.zomato.dining.network.DiningSearchUrls
import com.zomato.dining.search.DiningSearchRepository
import com.zomato.dining.search.data.DiningSearchAPIResponse
import com.zomato.dining.search.data.SearchBarContainerData
import com.zomato.dining.search.source.curators.DiningSearchResultCurator
import com.zomato.dining.search.view.DiningSearchV14Activity
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.helper.StorySnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * The dining search page's view model: it loads the pages of results through [repository], turns
 * them into list items (with the filter rail of the current filter info and the page's tab
 * snippet) and keeps the state of the running search the page reads: the request type, the search
 * id, whether more pages follow. The page itself is reached through [fragmentReference] only.
 */
class DiningSearchViewModel(
    val initModel: DiningSearchV14Activity.InitModel?,
    val curator: DiningSearchResultCurator,
    private val fragmentReference: WeakReference<out FragmentCallbacks>?,
    private val repository: DiningSearchRepository
) : DiningFilterVM(), IDiningSnippetInteractionProvider {

    /** What the view model asks of the search page it belongs to. */
    interface FragmentCallbacks {
        /** The applied filters changed; the page decides how the results are reloaded. */
        fun onFiltersApplied()

        fun reloadResults()

        fun showAeroBar()

        fun hideAeroBar()

        fun openStories(data: ZStoriesPiggybackWrapper)

        fun onStoryDataChanged(
            storyData: V2ImageTextSnippetDataType17,
            storySnippets: List<StorySnippet>,
            storyPiggybackData: List<ZStoryPiggybackData>?
        )

        fun updateSearchQuery(
            newQuery: String?,
            isAutoSuggestion: Boolean,
            isAutoSuggestionUpdate: Boolean,
            isSystemGenerated: Boolean?,
            appendResultsOfCurrentQuery: Boolean?
        )

        fun scrollToInfoRail(data: InfoRailType5Data?)
    }

    /** A change of the billboard above the results; a null info hides the billboard. */
    data class BillboardUpdate(val billboardInfo: SearchData.BillBoardInfo? = null)

    /** The billboard the page shows, as the page reads it back for its video tracking. */
    data class BillBoardData(val billBoardInfo: SearchData.BillBoardInfo? = null)

    /** Kind of the load running or last run; the page picks its loader, error and list update by it. */
    var requestType: RequestType = RequestType.NORMAL
        private set

    /** Id of the current search; a new one is made for each search that starts from the first page. */
    var searchID: String? = null
        private set

    /** The query searched for; null searches without one. */
    var searchKeyword: String? = null

    /** Whether searches started from the search bar may auto-complete; the page hands it to handleSearchAction. */
    var enableAutoCompleteFlag: Boolean? = null

    /** False once a page comes back without results, which ends the paging. */
    var hasMore: Boolean = false
        private set

    /** The tab snippet among the results of the current search, if it has one. */
    var baseTabSnippet: BaseTabSnippet? = null
        private set

    private var pageIndex = 0

    private val searchResults = MutableLiveData<Resource<List<UniversalRvData>>>()

    /** Loading, then the list items of each page loaded, or an error when a page cannot be shown. */
    val dataProvider: LiveData<Resource<List<UniversalRvData>>> = searchResults

    /** Shows or hides the page's aero bar; the page observes it alongside the showAeroBar/hideAeroBar callbacks. */
    val showAeroBarEvent = MutableLiveData<AeroBarVisibilityData>()

    // The LiveData below are observed by the page; nothing in this view model posts them yet.

    /** The page background colour. */
    val pageBgColorLD = MutableLiveData<ColorData>()

    /** The page background gradient; without one the page uses its plain background colour. */
    val pageBgGradientLD = MutableLiveData<GradientColorData>()

    /** Whether the app bar shows its elevation. */
    val shouldShowElevation = MutableLiveData<Boolean>()

    /** Whether the header image drops its top gradient. */
    val shouldHideGradient = MutableLiveData<Boolean>()

    /** Id of a bookmarked snippet's toggle with the success action to run for it. */
    val triggerBookmarkSuccessActionLiveData = MutableLiveData<Pair<String, ActionItemData>>()

    /** The page header: title, icons, colours and what shows on scroll. */
    val headerDataLD = MutableLiveData<AutoSuggestionStateProviderData>()

    /** The search bar the page shows. */
    val searchBarData = MutableLiveData<SearchBarData>()

    /** The snippet shown right below the search bar. */
    val stickySnippetDataBelowSearchBar = MutableLiveData<UniversalRvData>()

    /** The gold toggle in the header. */
    val goldToggleProvider = MutableLiveData<ToggleData>()

    /** The billboard above the results. */
    val billBoardProvider = MutableLiveData<BillboardUpdate>()

    /** Whether the search icon is hidden. */
    val shouldHideSearchIcon = MutableLiveData<Boolean>()

    /** Whether the list keeps a larger space below it. */
    val shouldAddDummyBottomSpace = MutableLiveData<Boolean>()

    /** The banner snippet with the page's call to action. */
    val bannerSnippetData = MutableLiveData<SnippetResponseData>()

    /** The banner's header snippet. */
    val bannerHeaderSnippetData = MutableLiveData<SnippetResponseData>()

    /** Result items loaded from a cached search response. */
    val cachedSearchResponseLiveData = MutableLiveData<Resource<List<UniversalRvData>>>()

    /** A change the page applies to its list adapter. */
    val universalListUpdateEvent = MutableLiveData<SearchResultCallback>()

    /** A list item that changed. */
    val updateItemEvent = MutableLiveData<UniversalRvData>()

    /** Taps on accordion snippets; the page updates its sticky header on each. */
    val accordionSnippetActionDataChannel = MutableSharedFlow<ExpandableActionData>()

    /** Applied filter counts by filter parent model id, for the pills' texts. */
    val updateFilterPillsTextEvent = MutableLiveData<HashMap<String, Int>>()

    /** The header snippets of the search tabs. */
    val searchTabHeaderSnippets: LiveData<List<UniversalRvData>>? = MutableLiveData()

    /** Asks the page to open the login page. */
    val openLoginPageEvent = SingleLiveEvent<Void>()

    /** Items to update after a delay, by list position. */
    val itemToAddWithDelayLD = MutableLiveData<HashMap<Int, Any?>>()

    /** The stories shown on the page. */
    val zStories = MutableLiveData<Resource<ZStoriesResponseData>>()

    /** How the search bar's container looks expanded and collapsed; nothing posts it yet. */
    val searchBarContainerData = MutableLiveData<SearchBarContainerData>()

    fun hasTabSnippetActive(): Boolean = baseTabSnippet != null

    /** Clears the billboard; the page hides it on a null update. */
    fun resetBillboard() {
        billBoardProvider.value = null
    }

    /** Clears the search bar; the page hides it on null data. */
    fun resetSearchBar() {
        searchBarData.value = null
    }

    /** The search bar's leading-icon action that is not a page dismiss (SearchBarCallback). */
    fun onActionItemClicked(actionItemData: ActionItemData?) {
        // Empty: no line in the tree says how the view model handles this action.
    }

    /** An item update that is not one of the adapter's items (ItemUpdateObserver). */
    fun handleItemUpdateEvent(event: Any) {
        // Empty: no line in the tree says what the view model does with such an update.
    }

    /** Loads the first page of results. */
    fun getInitialData() = fetchResults(RequestType.NORMAL)

    /** Loads the page after the last one loaded. */
    fun getLoadMoreData() = fetchResults(RequestType.LOAD_MORE)

    /** Loads the first page again with the filters now applied. */
    fun getDataWithAppliedFilters() = fetchResults(RequestType.FILTERS)

    /**
     * Loads the first page again for the selected tab; with [refreshFilters] the filters applied
     * within the previous tab are dropped first.
     */
    fun refreshPageWithTabAndFilter(refreshFilters: Boolean) {
        if (refreshFilters) clearAppliedLocalTabFilters()
        fetchResults(RequestType.TAB_REFRESH)
    }

    /** The page reloads its results its own way (tab refresh or filtered load) when it is there. */
    override fun refreshWithAppliedFilters() {
        fragmentReference?.get()?.onFiltersApplied() ?: getDataWithAppliedFilters()
    }

    /** Keeps what the page reads from a loaded response: its tab snippet and whether more pages follow. */
    fun processSearchResponse(response: DiningSearchAPIResponse?) {
        response?.results?.firstNotNullOfOrNull { it.snippetData as? BaseTabSnippet }?.let { baseTabSnippet = it }
        hasMore = !response?.results.isNullOrEmpty()
    }

    /**
     * The list items of one page: [results] when they were built already (a prefetched page),
     * else the snippets of [response] with the filter rail of the current filter info.
     */
    fun buildSearchResults(
        response: DiningSearchAPIResponse?,
        results: List<UniversalRvData>?
    ): ArrayList<UniversalRvData> {
        if (results != null) return ArrayList(results)
        return SnippetLayoutHelper.convertSnippetList(
            response?.results,
            filterInfo = currentFilterInfo,
            tabSnippet = baseTabSnippet
        )
    }

    private fun fetchResults(type: RequestType) {
        requestType = type
        val loadMore = type == RequestType.LOAD_MORE
        if (!loadMore) {
            pageIndex = 0
            searchID = UUID.randomUUID().toString()
        }
        searchResults.value = Resource.loading()
        val requestData = DiningSearchRepository.SearchResultsRequestData(
            defaultActionData = ApiCallActionData(DiningSearchUrls.searchResultsUrl),
            actionData = initModel?.urlData,
            loadMore = loadMore,
            pageIndex = pageIndex,
            keyword = searchKeyword,
            requestType = type,
            postbackParams = initModel?.urlData?.postbackParams,
            filterParamsJson = initModel?.postBody,
            extraParams = postBodyMap,
            sessionId = searchID,
            trackingData = initModel?.searchTrackingData
        )
        repository.fetchSearchResults(requestData, object : ResponseCallback<DiningSearchAPIResponse> {
            override fun onSuccess(response: DiningSearchAPIResponse) {
                processSearchResponse(response)
                // A page without filter info (a later page) keeps the filters of the first one.
                response.filterInfo?.let { setFilterInfo(it) }
                val results = buildSearchResults(response, null)
                pageIndex++
                // Like a prefetched page, a first page without items is an error, not an empty list.
                searchResults.postValue(
                    if (results.isEmpty() && !loadMore) Resource.error(null) else Resource.success(results)
                )
            }

            override fun onFailure(e: Throwable?) {
                searchResults.postValue(Resource.error(e?.message))
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        repository.cancelSearchResults()
    }

    companion object

    class Factory(
        private val initModel: DiningSearchV14Activity.InitModel?,
        private val curator: DiningSearchResultCurator,
        private val fragmentReference: WeakReference<out FragmentCallbacks>?,
        private val repository: DiningSearchRepository
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            DiningSearchViewModel(initModel, curator, fragmentReference, repository) as T
    }
}
