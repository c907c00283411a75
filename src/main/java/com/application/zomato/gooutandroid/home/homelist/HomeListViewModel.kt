/*
 * Loads a home list screen's content through the repository and spreads each response across
 * LiveData and flows that the screen observes. Every fetch starts in fetchHomeData, which records
 * the request type, rewrites the request stored for the current layout type in requestManager,
 * cancels any running fetch and launches a new one. When the response arrives, the same
 * requestType property decides which state it refreshes: full header and tabs for an initial load,
 * only the sections for a refresh, filter or load more, or sections plus header media for a tab
 * switch. The filter manager's listener and page-load actions feed back in, so a filter change or
 * a "switch_tab" action leads to another fetchHomeData call.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.discovery.FilterManager
import com.application.edition.commons.discovery.LayoutTypeAwareRequestManagerImpl
import com.application.edition.commons.filters.ModalFilterBottomSheet
import com.application.edition.commons.filters.type2.DtModalFilterType2BottomSheetData
import com.application.edition.commons.offline.ncv.snippet.NCVWithOfflineContentData
import com.application.edition.commons.utils.StoredPropertyUtils
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.gooutandroid.home.header.HomeHeaderMediaData
import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.HomeResponse
import com.quavaren.snippetregistrykt.protos.ScrollToTopConfig
import com.quavaren.snippetregistrykt.protos.SwitchTabActionData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalLoadMoreRenderer
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

/**
 * Owns the request state per layout type and exposes UI state. Every fetch goes through
 * fetchHomeData, and the current requestType picks how each response is applied.
 */
@Suppress("TooManyFunctions", "LargeClass")
class HomeListViewModel(
    private val repository: HomeListRepository,
    val filterManager: FilterManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Keeps one HomeRequest per layout type in requestsByLayout, plus has-more flags in
     * flagsByLayout. setRequest always writes under whatever layoutType holds at that moment.
     */
    val requestManager = LayoutTypeAwareRequestManagerImpl()
    private var requestParams: Map<String, String> = mutableMapOf()

    var fetchJob: Job? = null
    /**
     * The JVM name is changed because the property's generated setter, setRequestType(String),
     * would clash with the private setRequestType method below.
     */
    @set:JvmName("setRequestTypeValue") var requestType: String = P_INITIAL
    var pageId: String = ""
    var isFetching = false

    /** The post body of the tab last switched to; the request carries the same map. */
    var postBody: Map<String, String> = emptyMap()

    /** The search text of the page; a tab switch clears it. */
    var queryText: String = ""

    /**
     * Main section list. It is written by updateResults and read by showError to find the filter
     * row's position.
     */
    private val resultsLiveData = MutableLiveData<List<UniversalRvData>?>(null)
    val itemsLiveData: LiveData<List<UniversalRvData>?> = resultsLiveData

    /**
     * Holds the latest response, or null when the call returned no data. It is set before the
     * status is checked, so it is overwritten on errors too.
     */
    var homeResponse: HomeResponse? = null
    val scrollToTopEvent = SingleLiveEvent<Unit>()


    init {
        // A missing "layout_type" argument gives an empty layout type. Requests are then stored
        // under the "" key.
        val layoutType = savedStateHandle.get<String>("layout_type").orEmpty()
        requestManager.layoutType = layoutType

        // Filter actions come back through this listener. A changed selection starts a fetch of
        // type "filter" under the current layout, and bottom-sheet and scroll requests are
        // re-emitted as flow events.
        filterManager.listener = object : FilterManager.FilterListener {
            override fun getLayoutType(): String =
                requestManager.layoutType

            override fun onFiltersChanged() {
                fetchHomeData(P_FILTER)
            }

            override fun openModalFilterBottomSheet(data: ModalFilterBottomSheet.ModalFiltersData) {
                // modalFilterEvents has no buffer, so emit may suspend until collectors receive
                // the value. That is why it is launched in viewModelScope rather than called
                // directly.
                viewModelScope.launch {
                    modalFilterEvents.emit(data)
                }
            }

            override fun showModalType2Filters(data: DtModalFilterType2BottomSheetData?) {
            }

            override fun scrollToPosition(pos: Int) {
                viewModelScope.launch {
                    scrollPositionEvents.emit(pos)
                }
            }
        }
    }

    /**
     * Filled only by an initial load. Refreshes, filters and tab switches keep the header built on
     * first load.
     */
    private val headerDataState = MutableStateFlow<GenericHeaderData?>(null)
    val headerDataStateFlow: StateFlow<GenericHeaderData?> = headerDataState

    private val filterResultsLiveData = MutableLiveData<List<UniversalRvData>?>(null)
    val filterResults: LiveData<List<UniversalRvData>?> = filterResultsLiveData

    private val loadMoreResultsLiveData = MutableLiveData<List<UniversalRvData>?>(null)
    val loadMoreResults: LiveData<List<UniversalRvData>?> = loadMoreResultsLiveData

    val loadingLiveData = MutableLiveData(false)

    /**
     * Starts as Shimmer2, so the screen shows a loading placeholder until the first response or
     * error replaces it.
     */
    val ncvStateLiveData = MutableLiveData<NoContentView.NCVState?>(NoContentView.NCVState.Shimmer2)
    val ncvState: LiveData<NoContentView.NCVState?> = ncvStateLiveData

    private val shimmerVisibleLiveData = MutableLiveData(true)
    val shimmerVisible: LiveData<Boolean> = shimmerVisibleLiveData

    private val tabState = MutableStateFlow<UniversalRvData?>(null)
    val tabsDataFlow: StateFlow<UniversalRvData?> = tabState.asStateFlow()

    private val tabConfigs = MutableStateFlow<Map<String, HomeResponse.TabBasedConfig>?>(null)
    val tabConfigsFlow: StateFlow<Map<String, HomeResponse.TabBasedConfig>?> = tabConfigs.asStateFlow()

    /**
     * The one-slot buffer lets tryEmit succeed from non-suspending code. The flow has no replay,
     * so an emission made while nobody collects is lost.
     */
    private val tabSwitchEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val tabSwitchEventFlow: SharedFlow<Unit> = tabSwitchEvents.asSharedFlow()

    private val modalFilterEvents = MutableSharedFlow<ModalFilterBottomSheet.ModalFiltersData>()
    val modalFilterFlow: SharedFlow<ModalFilterBottomSheet.ModalFiltersData> = modalFilterEvents.asSharedFlow()

    private val scrollPositionEvents = MutableSharedFlow<Int>()
    val scrollPositionFlow: SharedFlow<Int> = scrollPositionEvents.asSharedFlow()

    private val scrollToTopConfigState = MutableStateFlow<ScrollToTopConfig?>(null)
    val scrollToTopConfigFlow: StateFlow<ScrollToTopConfig?> = scrollToTopConfigState.asStateFlow()

    val headerMediaLiveData = MutableLiveData<HomeHeaderMediaData?>(null)
    val headerMediaLiveDataAlias: LiveData<HomeHeaderMediaData?> = headerMediaLiveData

    /**
     * Five buffered slots let a burst of page-load actions be queued without the emitting
     * coroutine suspending.
     */
    private val pageLoadActionEvents = MutableSharedFlow<ActionItemData>(extraBufferCapacity = 5)
    val pageLoadActionFlow: SharedFlow<ActionItemData> = pageLoadActionEvents.asSharedFlow()

    /** Fires once per finished home call, whatever its outcome. */
    private val apiResponseEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val apiResponseFlow: SharedFlow<Unit> = apiResponseEvents.asSharedFlow()

    /** A "switch_tab" page-load action, handed to the screen to animate before [onSwitchTab]. */
    private val switchTabEvents = MutableSharedFlow<SwitchTabActionData?>(extraBufferCapacity = 1)
    val switchTabFlow: SharedFlow<SwitchTabActionData?> = switchTabEvents.asSharedFlow()

    val pageConfigLiveData = MutableLiveData<HomeResponse.PageConfig?>()
    val pageConfig: LiveData<HomeResponse.PageConfig?> get() = pageConfigLiveData

    // Messages the screen shows as a short toast; nothing posts one yet (the fragment's first-commit observer reads it).
    val uiEventHandler = UiEventHandler()

    /** The screen's one-off UI messages. */
    class UiEventHandler {
        val snackBarLiveData = MutableLiveData<String>()
    }

    /**
     * The type must be one of the P_ constants. setRequestType maps it to a RequestType enum name,
     * so any other string fails before a request is built.
     */
    fun fetchHomeData(type: String) {
        setRequestType(type)
        when (type) {
            P_TAB_SWITCH -> {
                // For a tab switch, old filter picks, filter results and load-more results are
                // cleared before the call, and the tab-switch shimmer from the repository is
                // shown.
                ncvStateLiveData.value = repository.getTabSwitchShimmer()
                tabSwitchEvents.tryEmit(Unit)
                // hide all old data
                filterManager.clearSelections()
                filterResultsLiveData.value = null
                loadMoreResultsLiveData.value = null
                shimmerVisibleLiveData.value = true
            }

            P_FILTER -> {

            }

            P_LOAD_MORE -> {

            }

            P_PULL_TO_REFRESH -> {

            }

            else -> {
                // Covers "initial" and any other type not matched above. It resets the placeholder
                // to the full-page shimmer.
                ncvStateLiveData.value = NoContentView.NCVState.Shimmer2
            }
        }

        // Page configs come from the filter manager for the current layout. A null result is sent
        // as an empty list.
        val scopeConfigs = filterManager.getPostKeys(requestManager.layoutType)

        // Each step stores a modified copy of the current layout's request. Request type, page
        // configs and NCV states are therefore all set before the fetch call builds the request
        // again.
        setRequest(requestManager.buildRequest().copy(page_configs = scopeConfigs ?: emptyList()))
        setRequest(requestManager.buildRequest().copy(ncv_states = StoredPropertyUtils.getMergedProperties()))

        // Cancelling the previous job means only the newest fetch applies a response. For example,
        // a filter change during an initial load drops the initial response.
        fetchJob?.cancel()
        isFetching = true
        // An exception thrown inside the coroutine goes to the handler, which shows the error
        // state for the current requestType.
        fetchJob = viewModelScope.launch(CrashLogger.createExceptionHandler { showError() }) {
            val result = repository.fetchHome(requestManager.buildRequest())
            val layoutType = requestManager.buildRequest().layout_type.orEmpty()
            // The loading flag, the stored response and the apiResponse event are all updated
            // before the status check, so they fire for success and error alike.
            loadingLiveData.value = false
            val response = result.data
            this@HomeListViewModel.homeResponse = response
            apiResponseEvents.tryEmit(Unit)
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    ncvStateLiveData.value = NoContentView.NCVState.Empty
                    shimmerVisibleLiveData.value = false

                    response?.api_common_data?.let { TrackingHelper.trackPageLoaded(it) }
                    // A null response counts as "no more pages" for the current layout.
                    val hasMoreParams = if (response != null) response.has_more else false
                    requestManager.flagsByLayout[requestManager.layoutType] = hasMoreParams

                    val postbackParams = response?.postback_params.orEmpty()
                    // The response's postback params, or an empty string, are written into the
                    // stored request. The next load more or refresh sends them back.
                    updatePostbackParams(postbackParams)

                    // Reads the property and not the local type, but the two match because the
                    // previous job was cancelled when a newer fetch changed it.
                    when (requestType) {
                        P_INITIAL -> {
                            val curator = SnippetCurator.instance
                            val billboardData =
                                curator.buildBillboardData(response?.header_data?.billboard_snippet)
                            val headerData =
                                SearchToolbarData
                                    .fromHeaderWithBackButton(response?.header_data)
                            val navigationHeaderData =
                                curator.buildNavigationHeaderData(
                                    response?.header_data?.navigation_header_snippet,
                                    false,
                                    null
                                )
                            // Combines navigation header, billboard, search toolbar data and the
                            // search bar into one header state. Any of these may be null when the
                            // response lacks header_data.
                            headerDataState.value = GenericHeaderData(
                                navigationHeaderData,
                                billboardData,
                                headerData,
                                response?.header_data?.search_bar
                            )
                            val tabSnippetData =
                                curator.createTabSnippetData(response?.tab_snippet)
                            tabState.value = tabSnippetData

                            tabConfigs.value = response?.tab_based_configs
                            updateHeaderMedia(response, layoutType)

                            updateResults(response)
                            handlePageLoadAction(response?.page_load_action)

                            // When the response has no scroll-to-top config, the stored config is
                            // cleared, so an older config never survives a fresh initial load.
                            response?.scroll_to_top_config?.let {
                                scrollToTopConfigState.value = it
                            } ?: run {
                                scrollToTopConfigState.value = null
                            }

                            scrollToTopEvent.postValue(Unit)

                            pageId = response?.api_common_data?.page_id.orEmpty()
                        }

                        P_PULL_TO_REFRESH -> {
                            updateResults(response)
                            handlePageLoadAction(response?.page_load_action)
                        }

                        P_LOAD_MORE -> {
                            val loadMoreData =
                                SnippetCurator.instance.buildSnippets(response?.results)
                            // Load-more success and failure are shown through the request
                            // manager's own NCV state, not the page-wide one.
                            requestManager.ncvStateLiveData.value = NoContentView.NCVState.Empty
                            loadMoreResultsLiveData.value = loadMoreData
                        }

                        P_FILTER -> {
                            // A null filter response leaves the current filter results untouched.
                            // A non-null one replaces them and lets the filter manager sync its
                            // chips from the new sections.
                            response?.let {
                                val newSections = SnippetCurator
                                    .instance
                                    .buildSnippets(it.results)
                                filterResultsLiveData.value = newSections
                                filterManager.updateFromSections(newSections)
                            }
                        }

                        P_TAB_SWITCH -> {
                            // Emitted a second time, now after the response. The screen hears one
                            // tab-switch event before the call and one after it.
                            tabSwitchEvents.tryEmit(Unit)

                            handlePageLoadAction(response?.page_load_action)

                            updateResults(response)
                            updateHeaderMedia(response, layoutType)
                        }
                    }
                    // Set for every successful request type, so any response without page_config
                    // clears the page config.
                    pageConfigLiveData.value = response?.page_config
                }

                Resource.Status.ERROR -> {
                    showError()
                }

                else -> {
                }
            }
        }
    }

    fun showError() {
        // The error UI depends on what failed. A filter failure shows an inline error at the
        // filter row, a load-more failure uses the request manager's state, and any other failure
        // replaces the page with an error section.
        if (requestType == P_FILTER) {
            // indexOfFirst yields -1 when no DTFilterData row exists. A null results list becomes
            // position 0 below.
            val pos = resultsLiveData.value?.indexOfFirst { it is DTFilterData }
            val viewStates = arrayListOf(
                UniversalLoadMoreRenderer.LoadMoreRendererData(
                    UniversalAdapter.LoadMoreRequestState.ERROR,
                    NoContentView.NCVState.TypeError()
                )
            )
            ncvStateLiveData.value = NoContentView.NCVState.RvError(
                viewStates,
                pos ?: 0
            )
        } else {
            if (requestType == P_LOAD_MORE) {
                requestManager.ncvStateLiveData.value =
                    NoContentView.NCVState.TypeError()
            } else {
                // The full-page error is a single NCVWithOfflineContentData section carrying a
                // TypeError frame. Only the fourth ItemSpacing value is set, taken from the
                // size_200 dimension.
                val sections = arrayListOf<UniversalRvData>()
                val frame = NoContentView.NCVState.TypeError()
                val ncvData = NCVWithOfflineContentData(frame)
                val padding200 =
                    AtomicContextHolder.getDimenSize(R.dimen.size_200)
                val verticalItemSpacing = ItemSpacing(null, null, null, padding200)
                ncvData.outerSpacing = verticalItemSpacing
                sections += ncvData

                ncvStateLiveData.value = NoContentView.NCVState.RvError(sections)
            }
        }
    }

    /**
     * Header media is rebuilt on initial loads and tab switches. The banner is the first snippet
     * curated from banner_snippet, or null when there is none.
     */
    fun updateHeaderMedia(response: HomeResponse?, layoutType: String?) {
        val snippet = response?.header_data?.banner_snippet
        val bannerData =
            if (snippet != null) {
                SnippetCurator
                    .instance
                    .buildSnippets(listOf(snippet)).firstOrNull()
            } else {
                null
            }
        val navBgImageData =
            response
                ?.header_data
                ?.nav_bg_image
                ?.toImageData(null)
                ?.apply { aspectRatio = null }
        // postValue delivers later on the main thread. The header media can therefore arrive after
        // the results, which were set synchronously with .value.
        headerMediaLiveData.postValue(
            HomeHeaderMediaData(layoutType, bannerData, navBgImageData)
        )
    }

    /**
     * A null action, or one that toActionItemData cannot convert, does nothing. A "switch_tab"
     * action goes to switchTabFlow, with a null payload when its data is not SwitchTabActionData.
     * Any other action is queued on pageLoadActionFlow.
     */
    fun handlePageLoadAction(action: com.quavaren.snippetregistrykt.protos.ClickAction?) {
        action?.toActionItemData()?.let { actionData ->
            if (actionData.actionType == "switch_tab") {
                switchTabEvents.tryEmit(actionData.actionData as? SwitchTabActionData)
                return
            }
            viewModelScope.launch {
                pageLoadActionEvents.emit(actionData)
            }
        }
    }

    /**
     * An action delivered by a delayed API call (GlobalApiDelayHandler) takes the same path as a
     * page-load action: a tab switch goes to the tab flow, any other action to the action flow.
     */
    fun processApiResponse(actionData: ActionItemData) {
        // Follows the same rule as handlePageLoadAction, but for an action that has already been
        // converted.
        if (actionData.actionType == "switch_tab") {
            switchTabEvents.tryEmit(actionData.actionData as? SwitchTabActionData)
            return
        }
        viewModelScope.launch {
            pageLoadActionEvents.emit(actionData)
        }
    }

    // Sections
    fun updateResults(response: HomeResponse?) {
        // The curated sections go to the filter manager before they are published, so filter state
        // matches the list the screen is about to show.
        val newResults = SnippetCurator
            .instance
            .buildSnippets(response?.results)
        filterManager.updateFromSections(newResults)
        resultsLiveData.value = newResults
    }

    /**
     * Runs after the screen's switch animation: the tab's layout type, when given, becomes the
     * layout of the next request, which is fetched as a tab switch.
     */
    fun onSwitchTab(switchTabActionData: SwitchTabActionData) {
        // An empty layout_type keeps the current layout. The new one must be set before
        // fetchHomeData, because setRequest stores requests under the layout in effect.
        switchTabActionData.layout_type.takeIf { it.isNotEmpty() }?.let { requestManager.layoutType = it }
        fetchHomeData(P_TAB_SWITCH)
    }

    /**
     * Returns null before tabs load, or when the tab state is not TabSnippetData.
     */
    fun getSelectedTabId(): String? = (tabsDataFlow.value as? com.application.zomato.eduikit.tabsnippet.TabSnippetData<*>)?.getCurrentTabId()

    // =========================REQUEST METHODS ================
    private fun updatePostbackParams(postbackParams: String) {
        // Sets the postback params on the stored request for the current layout only. Other
        // layouts keep their own values.
        setRequest(requestManager.buildRequest().copy(postback_params = postbackParams))
    }

    private fun setRequestType(type: String) {
        this.requestType = type
        // The type is stored on the outgoing request (as the proto enum of the same name, e.g.
        // "load_more" -> REQUEST_TYPE_LOAD_MORE) as well as locally. requestType later picks
        // which branch handles the response and how showError renders a failure.
        setRequest(requestManager.buildRequest().copy(request_type = RequestType.valueOf("REQUEST_TYPE_" + this.requestType.uppercase())))
    }

    private fun setRequest(request: HomeRequest) {
        // Requests are kept per layout type, so switching layouts and back reuses the request last
        // stored for that layout.
        requestManager.requestsByLayout[requestManager.layoutType] = request
    }

    /** Replaces the request held for the current layout (a tab switch hands in its own copy). */
    fun updateRequest(request: HomeRequest) = setRequest(request)

    /**
     * Request types, lower-case so that uppercasing them gives the RequestType enum suffix. For
     * example, "pull_to_refresh" becomes REQUEST_TYPE_PULL_TO_REFRESH.
     */
    private companion object {
        const val P_INITIAL = "initial"
        const val P_FILTER = "filter"
        const val P_TAB_SWITCH = "tab_switch"
        const val P_LOAD_MORE = "load_more"
        const val P_PULL_TO_REFRESH = "pull_to_refresh"
    }
}
