package com.zomato.dining.search.viewmodels

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextListener
import android.os.Parcelable
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.dining.search.source.BaseDiningSearchResultsRepoImpl
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.android.zcommons.filters.data.GuidedTourData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ImageTextType59Listener
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.zStories.StoryRepository
import com.zomato.android.zcommons.zStories.ZStoriesDataFetcher
import com.zomato.android.zcommons.zStories.data.OpenStoryClickActionData
import com.zomato.dining.search.data.RefreshErrorConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.organisms.snippets.rescards.BookmarkSnippetData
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
    private val interactionProvider: DiningSnippetInteractionProvider?,
    private val repository: DiningSearchRepository = BaseDiningSearchResultsRepoImpl()
) : DiningFilterVM(), IDiningSnippetInteractionProvider, PillView.PillListener, ImageTextType59Listener,
    TabSnippetInteraction, HorizontalListVR.HorizontalListInteractionListener, ImageTextListener {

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

    /** Colours of the tab-refresh error row; null keeps the row's own colours. */
    var refreshErrorConfig: RefreshErrorConfig? = null

    /** The search's piggyback data a result tap reads when a communicator is registered; nothing sets it yet. */
    var searchPiggybackData: Any? = null

    /** List position the page restores after a prefetched page is shown; null keeps the top. */
    var preFetchedResultCurrentState: Parcelable? = null

    /** Whether a filter change inside a tab stays out of the other tabs; the tab refresher reads it. */
    var dontPropagateFilters: Boolean? = null

    private val storiesFetcher = StoryRepository(ZStoriesDataFetcher())

    fun hasTabSnippetActive(): Boolean = baseTabSnippet != null

    /** Whether the filter rail hides while the list scrolls down; no response field sets it, so [default] stands. */
    fun shouldHideRailOnScrollDown(default: Boolean): Boolean = default

    /** A story row was tapped: its stories are fetched for its click action and posted to [zStories]. */
    fun onUpdateStoryState(storyData: V2ImageTextSnippetDataType17?) {
        val storyActionData = storyData?.clickAction?.actionData as? OpenStoryClickActionData
        viewModelScope.launch(Dispatchers.IO) {
            zStories.postValue(storiesFetcher.fetchStories("DiningSdk", storyActionData?.postBody, storyActionData))
        }
    }

    /** Clears the billboard; the page hides it on a null update. */
    fun resetBillboard() {
        billBoardProvider.value = null
    }

    override fun onImageTextClick(clickAction: ActionItemData?, trackingDataList: List<TrackingData>?) =
        handleClickActionEvent(clickAction)

    override fun onButtonClick(buttonData: ButtonData?, trackingData: TrackingData?) =
        handleClickActionEvent(buttonData?.clickAction)

    override fun onIconClick(clickAction: ActionItemData?, trackingDataList: List<TrackingData>?) =
        handleClickActionEvent(clickAction)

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

    /** The snippets of the loaded pages that can expand (their layout has a collapsed count), by the id their button carries. */
    private val expandCollapseData = HashMap<String, SnippetResponseData>()

    /** A click action of the page's rows and sticky views, resolved by the page's snippet interaction. */
    fun handleClickActionEvent(actionItemData: ActionItemData?, view: View? = null) {
        interactionProvider?.handleClickActionEvent(actionItemData, view = view)
    }

    /** Whether the expandable snippet [snippetId] shows all its items. */
    fun isExpanded(snippetId: String): Boolean = expandCollapseData[snippetId]?.layoutData?.isExpanded == true

    /**
     * The items the snippet [snippetId] keeps while collapsed (its first collapsed-count items);
     * asking for them marks the snippet collapsed.
     */
    fun getCollapsedData(snippetId: String): List<UniversalRvData>? {
        val snippet = expandCollapseData[snippetId] ?: return null
        val items = (snippet.snippetData as? SnippetItemListResponse<*>)?.itemList?.filterIsInstance<UniversalRvData>() ?: return null
        snippet.layoutData?.isExpanded = false
        return items.take(snippet.layoutData?.collapsedCount ?: items.size).takeIf { it.isNotEmpty() }
    }

    /**
     * The items the snippet [snippetId] shows only while expanded (those after its collapsed
     * count); asking for them marks the snippet expanded. Null when all items already show.
     */
    fun getExpandedData(snippetId: String): List<UniversalRvData>? {
        val snippet = expandCollapseData[snippetId] ?: return null
        val items = (snippet.snippetData as? SnippetItemListResponse<*>)?.itemList?.filterIsInstance<UniversalRvData>() ?: return null
        val collapsedCount = snippet.layoutData?.collapsedCount ?: return null
        if (collapsedCount >= items.size) return null
        snippet.layoutData?.isExpanded = true
        return items.subList(collapsedCount, items.size)
    }

    /** Tracks an expand ([isExpanded] true) or collapse of the snippet [snippetId] as a click of its data. */
    fun trackExpandCollapse(isExpanded: Boolean, trackingData: UiTrackingEvent?, snippetId: String) {
        val data = trackingData ?: expandCollapseData[snippetId]?.snippetData as? UiTrackingEvent ?: return
        AtomicInitConfig.trackClick(data)
    }

    /** A synced bookmark's success action, run for the snippet [data] its toggle belongs to. */
    fun triggerBookmarkSuccessAction(data: BookmarkSnippetData?, action: ActionItemData) = handleClickActionEvent(action)

    // The horizontal pill rails hand their taps and impressions to the page's snippet interaction.
    override fun onHorizontalRVItemInteraction(type: String?, item: HorizontalListData?) {
        interactionProvider?.onHorizontalRVItemInteraction(type, item)
    }

    override fun onHorizontalRVBottomTagClicked(item: ActionItemData?) {
        interactionProvider?.onHorizontalRVBottomTagClicked(item)
    }

    override fun onHorizontalRailImpression(item: HorizontalListData, view: View?) {
        interactionProvider?.onHorizontalRailImpression(item, view)
    }

    override fun onPillClickListener(data: ActionItemData?, trackingDataProvider: FilterObject.FilterItem) =
        handleClickActionEvent(data)

    override fun onFilterButtonClicked(state: FilterObject.FilterButtonState?, data: ActionItemData?) =
        handleClickActionEvent(data)

    // Attach, tour, tooltip and the applied/suggested pill taps of the sticky rail have no step of their own here.
    override fun onPillAttachToWindow(data: FilterObject.FilterItem) {}

    override fun setUpOSTour(view: WeakReference<View>, data: GuidedTourData?) {}

    override fun showToolTip(view: WeakReference<View>, container: ZTooltipDataContainer?, s: String?) {}

    override fun onFilterPillClicked(s: String?, trackingEvent: UiTrackingEvent?) {}

    override fun onAppliedPillClicked(data: FilterObject.FilterItem) {}

    override fun onSuggestedPillClicked(data: FilterObject.FilterItem) {}

    override fun onBottomSheetPillClicked(dialogData: SearchData.FilterDialogObject) {}

    override fun updateHorizontalPillViewScrollPosition(i: Int) {}

    override fun trackPillSnippetClickedWithPositionalData(data: PillRenderer.PillData?, trackingEvent: UiTrackingEvent?) {}

    override fun onV2ModalFilterPillClicked(s: String?, item: FilterObject.FilterItem?) {}

    override fun onV2ImageTextSnippetDataType59Clicked(item: V2ImageTextSnippetDataType59?) =
        handleClickActionEvent(item?.buttonData?.clickAction)

    override fun onV2ImageTextSnippetDataType59RightButtonClicked(item: V2ImageTextSnippetDataType59?) =
        handleClickActionEvent(item?.button2Data?.clickAction)

    override fun onV2ImageTextSnippetDataType59RightIcon1Clicked(item: V2ImageTextSnippetDataType59?) =
        handleClickActionEvent(item?.rightIcon1?.clickAction)

    override fun onV2ImageTextSnippetDataType59RightIcon2Clicked(item: V2ImageTextSnippetDataType59?) =
        handleClickActionEvent(item?.rightIcon2?.clickAction)

    /** A tab of the page's tab snippet was picked: the results of that tab are loaded. */
    override fun onTabSnippetItemClicked(tabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?, pos: Int?) {
        baseTabSnippet = tabSnippetData
        refreshPageWithTabAndFilter(true)
    }

    override fun onTabSnippetItemUnSelected(tabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?) {}

    override fun onTabLayoutScrolled(scrollX: Int) {}

    override fun showTooltip(tooltipData: TooltipActionData, dX: Int, anchorView: View) {}

    /** Loads the first page again for a pull to refresh. */
    fun getPullToRefreshData() = fetchResults(RequestType.PULL_TO_REFRESH)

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
        response?.results?.forEachIndexed { index, snippet ->
            if (snippet.layoutData?.collapsedCount != null) {
                expandCollapseData[(snippet.snippetData as? SnippetItemListResponse<*>)?.id ?: index.toString()] = snippet
            }
        }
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
        private val interactionProvider: DiningSnippetInteractionProvider?
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            DiningSearchViewModel(initModel, curator, fragmentReference, interactionProvider) as T
    }
}
