/*
 * Drives a discovery screen: it builds a HomeRequest for the current layout type, fetches it on
 * the IO dispatcher and turns the response into snippets, header data, page config and no-content
 * states on the main thread. Request state is held in requestManager's per-layout maps, and each
 * setter here writes into the map entry of whatever layoutType is current. So callers set
 * layoutType, request type, filters and post body before calling fetchDiscoveryResponse.
 * FilterManager is wired back in through a listener, so a filter change re-fetches with the
 * "filter" request type. One-shot UI events go out on shared flows, not LiveData, so they are not
 * replayed to new observers.
 */
package com.application.edition.commons.discovery.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.discovery.FilterManager
import com.application.edition.commons.discovery.LayoutTypeAwareRequestManagerImpl
import com.application.edition.commons.discovery.repo.DiscoveryRepository
import com.application.edition.commons.filters.ModalFilterBottomSheet.ModalFiltersData
import com.application.edition.commons.filters.type2.DtModalFilterType2BottomSheetData
import com.application.edition.commons.utils.ListMergeUtils
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView.NCVState
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.toActionItemData
import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.HomeResponse
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiscoveryViewModel(
    private val repository: DiscoveryRepository,
    val filterManager: FilterManager,
) : ViewModel() {

    /**
     * Cancelled at the start of every fetch, so an older fetch that has not yet handed its
     * response to the main thread is dropped.
     */
    private var fetchJob: Job? = null

    val requestManager = LayoutTypeAwareRequestManagerImpl()

    /**
     * Starts true and is cleared only in applyResponse, so filter and load-more responses leave it
     * as it was.
     */
    val loadingState = MutableLiveData(true)
    val loadingStateLive: LiveData<Boolean> get() = loadingState

    val filtersApplied = MutableLiveData(false)
    val filtersAppliedLive: LiveData<Boolean> get() = filtersApplied

    val snippets = MutableLiveData<List<UniversalRvData>>()
    val snippetsLive: LiveData<List<UniversalRvData>> get() = snippets

    val headerData = MutableLiveData<GenericHeaderData>()
    val headerDataLive: LiveData<GenericHeaderData> get() = headerData

    val ncvState = MutableLiveData<NCVState>()
    val ncvStateLive: LiveData<NCVState> get() = ncvState

    /**
     * With no replay or buffer, an event emitted while nobody collects is lost, and with
     * collectors emit suspends until they take it. This is why emits are launched in coroutines.
     */
    private val modalFilterEvents =
        MutableSharedFlow<ModalFiltersData>()
    val modalFilterFlow = modalFilterEvents.asSharedFlow()

    val pageConfig = MutableLiveData<HomeResponse.PageConfig?>()
    val pageConfigLive: LiveData<HomeResponse.PageConfig?> get() = pageConfig

    /**
     * The five extra slots let emit return without suspending while slow collectors catch up. With
     * no collector, actions are still dropped.
     */
    private val pageLoadActions = MutableSharedFlow<ActionItemData>(
        extraBufferCapacity = 5
    )
    val pageLoadActionFlow = pageLoadActions.asSharedFlow()

    private val scrollPositions = MutableSharedFlow<Int>()
    val scrollPositionFlow = scrollPositions.asSharedFlow()

    var previousPageType = ""

    /** The page type the screen was opened with. */
    var pageType = ""

    private val initialLoad = true

    /**
     * The JVM setter is renamed because setRequestType(String) below would otherwise clash with
     * it. Assigning this property changes only the string. setRequestType also updates
     * request_type on the stored request.
     */
    @set:JvmName("setRequestTypeValue") var requestType: String = REQUEST_TYPE_INITIAL

    /**
     * Keeps the map exactly as passed to updateFilters, null included. The stored request gets an
     * empty map instead of null.
     */
    private var filters: Map<String, String>? = emptyMap()
    var pageId: String = ""

    init {
        filterManager.listener = object : FilterManager.FilterListener {

            override fun openModalFilterBottomSheet(data: ModalFiltersData) {
                viewModelScope.launch {
                    modalFilterEvents.emit(data)
                }
            }

            override fun showModalType2Filters(data: DtModalFilterType2BottomSheetData?) {
            }

            // The request type must be set before fetching, since the fetch reads it to choose the
            // filter flag and later the response branch.
            override fun onFiltersChanged() {
                setRequestType(REQUEST_TYPE_FILTER)
                fetchDiscoveryResponse(false)
            }

            override fun getLayoutType(): String {
                // 🔥 bridge to the request manager's layout type
                return requestManager.layoutType
            }

            override fun scrollToPosition(position: Int) {
                viewModelScope.launch {
                    scrollPositions.emit(position)
                }
            }

        }
    }

    /**
     * Shows the shimmer unless paging. It then builds the request on the main thread, calls the
     * repository on IO and hands the response back to the main thread.
     */
    fun fetchDiscoveryResponse(isAutoScroll: Boolean) {
        if (requestType != REQUEST_TYPE_LOAD_MORE) {
            ncvState.postValue(NCVState.Shimmer2)
        }
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(CrashLogger + Dispatchers.IO) {
            // The stored requests and selected filters are read and written on the main thread only.
            val request = withContext(Dispatchers.Main) {
                // A null result from getPostKeys is sent as an empty list.
                val params = filterManager.getPostKeys(requestManager.layoutType)
                updateRequest(
                    requestManager.buildRequest().copy(
                        post_keys = params ?: emptyList()
                    )
                )
                // initialLoad is always true, so is_filter_applied ends true only when requestType
                // is "filter". For "tab_switch" it is false.
                if (requestType == REQUEST_TYPE_FILTER && initialLoad) {
                    updateRequest(
                        requestManager.buildRequest().copy(
                            is_filter_applied = true
                        )
                    )
                } else {
                    updateRequest(
                        requestManager.buildRequest().copy(
                            is_filter_applied = false
                        )
                    )
                }

                requestManager.buildRequest().copy()
            }

            // This checks the proto enum on the request, not the requestType string. A non-paging
            // request clears the request manager's no-content state.
            if (request.request_type != RequestType.REQUEST_TYPE_LOAD_MORE) {
                requestManager.ncvStateLiveData.postValue(null)
            }

            // Only the session id "dining" picks the dining path. Any other value, empty included,
            // uses the general path.
            val path = when (requestManager.sessionId) {
                "dining" -> "/gw/consumer/dining/discovery/page"
                else -> "/gw/consumer/discovery"
            }

            val response = repository.fetchDiscoveryData(
                request,
                path,
                isAutoScroll
            )

            // This launch belongs to viewModelScope, not to fetchJob, so cancelling fetchJob after
            // this point does not stop the response from being handled.
            viewModelScope.launch(CrashLogger + Dispatchers.Main) {
                handleResponse(response, request)
            }
        }
        fetchJob?.start()
    }

    private fun handleResponse(
        response: Resource<HomeResponse>,
        request: HomeRequest
    ) {
        when (response.status) {

            Resource.Status.SUCCESS -> {
                val data = response.data

                // The branch follows requestType as it is when the response arrives, not when the
                // request was built.
                when (requestType) {

                    REQUEST_TYPE_FILTER -> {
                        if (initialLoad) {
                            val newSnippets = SnippetCurator.getInstance().buildSnippets(
                                data?.results
                            )

                            filterManager.updateFromSections(newSnippets)

                            // The new snippets are merged into the current list at the spot
                            // mergeListsAtFilter finds with RvDataPredicate(0), so the list is not
                            // replaced. Header and loading state stay unchanged.
                            snippets.postValue(
                                with(ListMergeUtils) {
                                    (snippets.value ?: emptyList()).mergeListsAtFilter(
                                        newSnippets
                                    ) { RvDataPredicate(0).invoke(it) == true }
                                }
                            )
                            ncvState.postValue(NCVState.Empty)
                            filtersApplied.postValue(true)
                        } else {
                            applyResponse(data)
                        }
                    }

                    REQUEST_TYPE_TAB_SWITCH -> {
                        viewModelScope.launch {
                            scrollPositions.emit(0)
                        }
                        applyResponse(data)
                        // Re-posting the current value makes observers of the request manager's
                        // state receive it again after the tab switch.
                        requestManager.ncvStateLiveData.let {
                            it.postValue(it.value)
                        }
                    }

                    REQUEST_TYPE_LOAD_MORE -> {
                        val newSnippets = SnippetCurator.getInstance().buildSnippets(
                            data?.results
                        )

                        // Paging appends to the current list. Unlike the other branches, it does
                        // not pass these snippets to filterManager.updateFromSections.
                        val updated =
                            (snippets.value ?: emptyList()).toMutableList().apply {
                                addAll(newSnippets)
                            }

                        snippets.postValue(updated)
                        requestManager.ncvStateLiveData.postValue(NCVState.Empty)
                    }

                    else -> applyResponse(data)
                }

                // Postback params go to the stored request of the layout current now, so the next
                // page request sends them back.
                data?.postback_params?.let {
                    updateRequest(
                        requestManager.buildRequest().copy(
                            postback_params = it
                        )
                    )
                }

                // A missing response or missing has_more counts as no more pages for this layout.
                requestManager.flagsByLayout[requestManager.layoutType] = data?.has_more ?: false
                requestManager.ncvStateLiveData.postValue(NCVState.Empty)
                pageConfig.postValue(data?.page_config)
            }

            Resource.Status.LOADING -> {
                ncvState.postValue(NCVState.Shimmer2)
            }

            Resource.Status.ERROR -> {
                val message = response.message
                // A failed page load reports through the request manager's state, which leaves the
                // screen-level error state and the loaded list untouched.
                if (request.request_type == RequestType.REQUEST_TYPE_LOAD_MORE) {
                    requestManager.ncvStateLiveData.postValue(NCVState.TypeError(message))
                } else {
                    ncvState.postValue(NCVState.TypeError(message))
                }
            }
        }
    }

    /**
     * Replaces the whole snippet list and header. It runs only from handleResponse on the main
     * thread, which the direct setValue on loadingState requires.
     */
    private fun applyResponse(response: HomeResponse?) {

        SnippetCurator.getInstance()
            .buildSnippets(response?.results)
            .also {
                filterManager.updateFromSections(it)
                snippets.postValue(it)
            }

        loadingState.value = false

        val headerDataResponse = response?.header_data

        val billboard = SnippetCurator
            .getInstance()
            .buildBillboardData(headerDataResponse?.billboard_snippet)
        val navHeader =
            SnippetCurator.getInstance().buildNavigationHeaderData(
                headerDataResponse?.navigation_header_snippet
            )

        val toolbarData =
            SearchToolbarData.fromHeaderWithBackButton(headerDataResponse)
        headerData.postValue(
            GenericHeaderData(
                toolbarSnippetData = navHeader,
                billboardSnippetData = billboard,
                fallbackToolbarData = toolbarData
            )
        )
        ncvState.postValue(NCVState.Empty)

        // Emit each page load action once its delay has passed
        response?.api_common_data?.page_load_action?.forEach { delayedAction ->
            val delayMs = delayedAction.delay.toLong()
            // An action is skipped if it has no click action or cannot be converted to
            // ActionItemData.
            val action = delayedAction.click_action ?: return@forEach
            val atomicLibAction = action.toActionItemData() ?: return@forEach

            viewModelScope.launch {
                delay(delayMs)
                pageLoadActions.emit(atomicLibAction)
            }
        }

        // A response without a page id resets pageId to an empty string rather than keeping the
        // old one.
        pageId = response?.api_common_data?.page_id ?: ""

    }

    /** The active layout type; the request manager keeps it, so requests follow what the fragment sets here. */
    var layoutType: String
        get() = requestManager.layoutType
        set(value) {
            requestManager.layoutType = value
        }

    /** Stores the post body on the current layout's request, as [updateFilters] does for the filters. */
    fun updatePostBody(postBody: Map<String, String>?) {
        updateRequest(
            requestManager.buildRequest().copy(
                post_body = postBody ?: emptyMap()
            )
        )
    }

    /**
     * A null map is stored as null in filters but sent as an empty map in the request.
     */
    fun updateFilters(incoming: Map<String, String>?) {
        filters = incoming
        updateRequest(
            requestManager.buildRequest().copy(
                filters = incoming ?: emptyMap()
            )
        )
    }

    /**
     * The request is written under the layout type current at call time, so switching layoutType
     * first makes later updates go to the new layout's entry.
     */
    fun updateRequest(request: HomeRequest) {
        requestManager.requestsByLayout[requestManager.layoutType] = request
    }

    fun setRequestType(requestType: String) {
        this.requestType = requestType
        // "tab_switch" maps to REQUEST_TYPE_TAB_SWITCH. For a string with no matching constant,
        // valueOf throws IllegalArgumentException.
        updateRequest(
            requestManager.buildRequest().copy(
                // The proto enum names are these strings upper-cased after "REQUEST_TYPE_".
                request_type = RequestType.valueOf("REQUEST_TYPE_" + requestType.uppercase())
            )
        )
    }

    /**
     * These values go through setRequestType, which turns each one into a RequestType constant
     * name. A new value needs a matching constant in RequestType.
     */
    private companion object {
        const val REQUEST_TYPE_INITIAL = "initial"
        const val REQUEST_TYPE_FILTER = "filter"
        const val REQUEST_TYPE_TAB_SWITCH = "tab_switch"
        const val REQUEST_TYPE_LOAD_MORE = "load_more"
    }

}
