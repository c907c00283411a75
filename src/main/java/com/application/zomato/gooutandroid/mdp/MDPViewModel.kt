/*
 * Loads one page of MDP content from MDPRepository and splits the response into separate LiveData
 * streams for the toolbar, header media, pill button, top, floating, header and bottom snippet
 * lists, page config and a one-shot page-load action. fetchData first posts a loading state chosen
 * by request type. It then builds an MDPRequest from the search, date, filter and source fields
 * and, on success, sends the response through updateHeader and updateSnippets according to that
 * same type. FilterManager callbacks are forwarded into shared flows, and a filter change starts a
 * new FILTER request. Each fetch cancels the job of the one before it.
 */
package com.application.zomato.gooutandroid.mdp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.discovery.FilterManager
import com.application.edition.commons.filters.ModalFilterBottomSheet
import com.application.edition.commons.filters.type2.DtModalFilterType2BottomSheetData
import com.application.zomato.eduikit.base.IdentityProvider
import com.application.zomato.eduikit.base.atoms.pillButton.PillButtonData
import com.application.zomato.eduikit.base.atoms.pillButton.PillButtonMapper
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.emptysnippet.EdEmptySnippetData
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.base.toMediaData
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.shimmer.type_mdp.EdMDPShimmerData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.quavaren.snippetregistrykt.protos.MDPRequest
import com.quavaren.snippetregistrykt.protos.MDPResponse
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Holds the page state across fetches; requestType and pinnedIndex are rewritten on every
 * fetchData call and read later by observers.
 */
class MDPViewModel(
    val repository: MDPRepository,
    val filterManager: FilterManager
) : ViewModel() {

    /**
     * Sent as query_params; null is sent as an empty map.
     */
    var requestParams: Map<String, String>? = null
    /**
     * Supplies the request URL; when it is null the repository is called with an empty URL.
     */
    var initModel: MDPInitModel? = null
    /**
     * Cancelled at the start of every fetchData call, so a newer request replaces a running one.
     */
    var fetchJob: Job? = null
    /**
     * Overwritten with r.data on every finished request, including errors, where it may become
     * null.
     */
    var response: MDPResponse? = null

    /**
     * These three counts feed buildLoadingItems; totalCount also becomes the empty snippet at the
     * head of the bottom list.
     */
    var totalCount = 0
    var displayedCount = 0
    var offsetCount = 0
    /**
     * Fixed key passed both to filterManager.getPostKeys and back through the listener's
     * getLayoutType.
     */
    val layoutType: String = "no_layout_type"

    var sourceId: String = ""
    var sourceType: String = ""

    /**
     * Starts as Shimmer2 so the page shows a loader before the first fetch finishes.
     */
    private val _ncvState: MutableLiveData<NoContentView.NCVState> =
        MutableLiveData(NoContentView.NCVState.Shimmer2.instance)
    val ncvStateData: LiveData<NoContentView.NCVState>
        get() = _ncvState

    private val _topSnippets: MutableLiveData<List<UniversalRvData>?> = MutableLiveData(null)
    val topRvData: LiveData<List<UniversalRvData>?>
        get() = _topSnippets

    private val _bottomSnippets: MutableLiveData<List<UniversalRvData>?> = MutableLiveData(null)
    val bottomCardsData: LiveData<List<UniversalRvData>?>
        get() = _bottomSnippets

    private val _headerSnippets: MutableLiveData<List<UniversalRvData>?> = MutableLiveData(null)
    val headerItems: LiveData<List<UniversalRvData>?>
        get() = _headerSnippets

    private val _floatingSnippets: MutableLiveData<List<UniversalRvData>?> = MutableLiveData(null)
    val floatingSnippetsData: LiveData<List<UniversalRvData>?>
        get() = _floatingSnippets

    // The filter row's snippets (filterAdapter); nothing posts it yet (the page's first-commit observer needs it).
    private val _filterSnippets: MutableLiveData<List<UniversalRvData>?> = MutableLiveData(null)
    val filterRvData: LiveData<List<UniversalRvData>?>
        get() = _filterSnippets

    // The snippet bound in the sticky header (headerHiddenContainer's first layout); nothing posts it yet (the page's first-commit observer needs it).
    private val _stickyHeader: MutableLiveData<UniversalRvData?> = MutableLiveData(null)
    val stickyHeaderData: LiveData<UniversalRvData?>
        get() = _stickyHeader

    /**
     * Toolbar content, filled only by updateHeader from the navigation header snippet.
     */
    private val _naHeader: MutableLiveData<UniversalRvData?> = MutableLiveData(null)

    val toolbarData: LiveData<UniversalRvData?>
        get() = _naHeader

    private val _headerMedia: MutableLiveData<MediaData?> = MutableLiveData(null)

    val headerMediaData: LiveData<MediaData?>
        get() = _headerMedia

    private val _pillButton: MutableLiveData<PillButtonData?> = MutableLiveData(null)

    val pillButtonData: LiveData<PillButtonData?>
        get() = _pillButton

    /**
     * Set to 4 only after a successful INITIAL request.
     */
    private val _viewType: MutableLiveData<Int?> = MutableLiveData(null)
    val viewTypeData: LiveData<Int?>
        get() = _viewType

    private val _pageConfig: MutableLiveData<MDPResponse.PageConfig?> = MutableLiveData(null)
    val pageConfigData: LiveData<MDPResponse.PageConfig?>
        get() = _pageConfig

    /**
     * Fires once per value; it is set to null when the response carries no page_load_action.
     */
    private val _pageLoadAction: SingleLiveEvent<ActionItemData> = SingleLiveEvent()
    val pageLoadAction: SingleLiveEvent<ActionItemData>
        get() = _pageLoadAction

    /**
     * Type of the latest fetch; the coroutine reads it after launch, and a null argument is stored
     * as INITIAL.
     */
    var requestType: RequestType = RequestType.REQUEST_TYPE_INITIAL

    /**
     * Each MutableSharedFlow here has no replay, so a value emitted while nothing collects is
     * dropped.
     */
    val modalFiltersFlow = MutableSharedFlow<ModalFilterBottomSheet.ModalFiltersData>()
    val openModalFilterFlow = modalFiltersFlow.asSharedFlow()

    val type2FiltersFlow = MutableSharedFlow<DtModalFilterType2BottomSheetData>()
    val openModalFilterType2Flow = type2FiltersFlow.asSharedFlow()

    val scrollFlow = MutableSharedFlow<Int>()
    val scrollToPositionFlow = scrollFlow.asSharedFlow()

    /**
     * Updated only by a successful INITIAL request; other request types leave the old id.
     */
    var lastPageId: String = ""

    // Set by the action handler: the typed search keyword and the tapped date are sent with the
    // next request, and a new search or date restarts paging at page 0.
    var searchQuery: String = ""
    var selectedDateId: String = ""
    var currentPage: Int = 0

    /**
     * emit suspends, so each forwarded callback launches in viewModelScope instead of emitting
     * directly.
     */
    init {
        filterManager.listener = object : FilterManager.FilterListener {
            override fun openModalFilterBottomSheet(modalFiltersData: ModalFilterBottomSheet.ModalFiltersData) {
                viewModelScope.launch {
                    modalFiltersFlow.emit(modalFiltersData)
                }
            }

            override fun showModalType2Filters(bottomSheetData: DtModalFilterType2BottomSheetData?) {
                // A null bottom sheet payload is ignored and nothing is emitted.
                bottomSheetData ?: return
                viewModelScope.launch { type2FiltersFlow.emit(bottomSheetData) }
            }

            override fun scrollToPosition(position: Int) {
                viewModelScope.launch { scrollFlow.emit(position) }
            }

            override fun getLayoutType() = layoutType

            // Refetches with no postBody; fetchData cancels any fetch still running.
            override fun onFiltersChanged() {
                fetchData(RequestType.REQUEST_TYPE_FILTER)
            }
        }
    }

    fun fetchData(type: RequestType?, postBody: Map<String, String>? = null) {
        requestType = type ?: RequestType.REQUEST_TYPE_INITIAL
        // Without this cancel, an older request that finishes late could overwrite the newer page
        // state.
        fetchJob?.cancel()

        fetchJob = viewModelScope.launch(CrashLogger.loggingHandler) {
            // Reset so a response without a disappearing snippet cannot keep the index from an
            // earlier response.
            pinnedIndex = -1
            // INITIAL and unknown types show the full-page shimmer, while FILTER and SEARCH show
            // an in-list shimmer built from the current counts.
            when (requestType) {
                RequestType.REQUEST_TYPE_INITIAL -> {
                    _ncvState.value = NoContentView.NCVState.Shimmer2.instance
                }

                RequestType.REQUEST_TYPE_FILTER -> {
                    _ncvState.value = NoContentView.NCVState.RvShimmer(buildLoadingItems(), 0)
                }

                RequestType.REQUEST_TYPE_SEARCH -> {
                    _ncvState.value = NoContentView.NCVState.RvShimmer(buildLoadingItems(), 0)
                }

                else -> {
                    _ncvState.value = NoContentView.NCVState.Shimmer2.instance
                }
            }

            // Filters come from the manager for layoutType; a null result is sent as an empty
            // list.
            val request = MDPRequest(
                request_type = requestType,
                search_keyword = searchQuery,
                selected_date = selectedDateId,
                filters = filterManager.getPostKeys(layoutType) ?: listOf(),
                source_type = sourceType,
                source_id = sourceId,
                query_params = (requestParams ?: mapOf()),
                request_params = (postBody ?: mapOf())
            )

            val r = repository.getResponse(initModel?.url ?: "", request)
            response = r.data

            // LOADING leaves the shimmer posted above in place.
            when (r.status) {
                Resource.Status.LOADING -> {
                    // do nothing
                }

                Resource.Status.ERROR -> {
                    _ncvState.value = NoContentView.NCVState.TypeError(r.message)
                }

                Resource.Status.SUCCESS -> {
                    // Page-load tracking runs only on success and only when api_common_data is
                    // present.
                    response?.api_common_data?.let { TrackingHelper.trackPageLoaded(it) }
                    _ncvState.value = NoContentView.NCVState.Empty.instance
                    val data = r.data
                    // FILTER and SEARCH refresh snippets only; INITIAL also sets the view type,
                    // header and lastPageId; other types refresh both header and snippets.
                    when (requestType) {
                        RequestType.REQUEST_TYPE_FILTER -> {
                            updateSnippets(data)
                        }

                        RequestType.REQUEST_TYPE_INITIAL -> {
                            _viewType.value = 4
                            updateHeader(data)
                            updateSnippets(data)
                            lastPageId = data?.api_common_data?.page_id ?: ""
                        }

                        RequestType.REQUEST_TYPE_SEARCH -> {
                            updateSnippets(data)
                        }

                        else -> {
                            updateHeader(data)

                            updateSnippets(data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the in-list loader: an empty snippet sized by the remaining count, then one shimmer.
     * Example: totalCount 20, displayedCount 8, offsetCount 3 gives 20 - (8 - 3) = 15.
     */
    private fun buildLoadingItems(): ArrayList<UniversalRvData> {
        val data = ArrayList<UniversalRvData>()
        val availableCount = totalCount - (displayedCount - offsetCount)
        data.add(EdEmptySnippetData(availableCount))
        data.add(EdMDPShimmerData())
        return data
    }

    /**
     * Position in the floating list of the snippet marked DISAPPEAR_ON_CONTENT_SCROLL; -1 means
     * none. When several are present, the last one wins.
     */
    var pinnedIndex: Int = -1

    fun updateHeader(response: MDPResponse?) {
        _naHeader.value = SnippetCurator.instance.buildNavigationHeaderData(response?.header_data?.navigation_header_snippet)
        // Pill button and header media become null when the response lacks them.
        _pillButton.value = response?.header_data?.pill_button?.let { PillButtonMapper.toPillButtonData(it) }
        _headerMedia.value = response?.header_data?.media?.toMediaData()?.also {
            // Keeps an aspect ratio already in the data and uses 1.48 only when it is missing.
            it.imageData?.aspectRatio = it.imageData?.aspectRatio ?: 1.48f
        }
    }

    /**
     * Sorts the bottom container's header snippets by the animation type that snippet_map gives
     * for each item's parentId. Items with no matching entry or another type land in else and are
     * left out of both lists.
     */
    fun updateSnippets(response: MDPResponse?) {
        _topSnippets.value = SnippetCurator.instance.buildSnippets(response?.snippets)

        val allItems = SnippetCurator.instance.buildSnippets(response?.bottom_container?.header_data?.snippets)
        val appearableItems = arrayListOf<UniversalRvData>()
        val nonAnimatableItems = arrayListOf<UniversalRvData>()

        allItems.forEach {
            val item = it as? IdentityProvider
            val parentId = item?.identity?.parentId
            val type = response?.bottom_container?.header_data?.snippet_map?.get(parentId)?.animation_type
            when (type) {
                MDPResponse.BottomContainer.HeaderData.AnimationType.ANIMATION_TYPE_APPEAR_ON_CONTAINER_SCROLL -> {
                    appearableItems += it
                }

                MDPResponse.BottomContainer.HeaderData.AnimationType.ANIMATION_TYPE_NONE -> {
                    nonAnimatableItems += it
                }

                MDPResponse.BottomContainer.HeaderData.AnimationType.ANIMATION_TYPE_DISAPPEAR_ON_CONTENT_SCROLL -> {
                    // Records the index the item is about to take. Example: two APPEAR items
                    // already added give pinnedIndex 2.
                    pinnedIndex = appearableItems.size
                    appearableItems += it
                }

                else -> { // do nothing}
                }
            }
        }

        // An empty floating list is replaced by one empty snippet, so the list observer always
        // gets at least one item.
        _floatingSnippets.value = appearableItems.ifEmpty { listOf(EdEmptySnippetData()) }
        _headerSnippets.value = nonAnimatableItems

        val snippets = SnippetCurator.instance.buildSnippets(response?.bottom_container?.snippets)
        // Inserted at index 0, so the bottom list's real snippets start at position 1.
        snippets.add(0, EdEmptySnippetData(totalCount))
        _bottomSnippets.value = snippets

        // Posted as null when the response has no page_config.
        _pageConfig.value = response?.page_config

        _pageLoadAction.value = response?.page_load_action?.let { ActionItemMapper.toActionItemData(it) }
    }
}
