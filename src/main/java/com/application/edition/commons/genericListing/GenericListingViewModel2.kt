/*
 * Holds a listing screen's state and starts its fetches. The UI reads items, header, button,
 * footer and loading state from LiveData and StateFlow fields, and several of these are two names
 * for one MutableLiveData. A write through either name reaches observers of both. refreshData
 * first cancels the previous job, then shows a loading state chosen by requestType, then launches
 * a FetchDataAction in viewModelScope with exceptionHandler attached. Subclasses supply request
 * building and response conversion through the abstract and open hooks, and emitPageLoadActions
 * feeds pageLoadActionFlow.
 */
package com.application.edition.commons.genericListing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.hubs.HubsViewModel
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.toActionItemData
import com.quavaren.snippetregistrykt.protos.ApiCommonData
import com.quavaren.snippetregistrykt.protos.HubsRequest
import com.quavaren.snippetregistrykt.protos.PageLoadAction
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalLoadMoreRenderer
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Base of the listing screens' view models. Responses reach it untyped (each subclass casts them to
 * its own response), and [refreshData] runs one [FetchDataAction] per request.
 */
abstract class GenericListingViewModel2(
    val repository: SuspendStringHandler<*, *>
) : ViewModel() {

    /**
     * The fetch started by the latest refreshData call, which cancels it before starting a new
     * one.
     */
    var job: Job? = null
    /**
     * Registered under the standard CoroutineExceptionHandler key, so launch uses it for uncaught
     * failures in the fetch coroutine.
     */
    val exceptionHandler = CoroutineExceptionLogger(CoroutineExceptionHandler)

    val mutableItems = MutableLiveData<List<UniversalRvData>?>(null)
    val items: LiveData<List<UniversalRvData>?> = mutableItems
    /**
     * The same object as mutableItems, so items and rvItemsLiveData always hold one value. The
     * header, button and footer pairs below are aliased the same way.
     */
    val mutableRvItemsLiveData = mutableItems
    val rvItemsLiveData: LiveData<List<UniversalRvData>?> = mutableRvItemsLiveData

    /** The items of a default (load more) response, before they are appended to [items]. */
    val mutableFilterItems = MutableLiveData<List<UniversalRvData>?>(null)
    val filterItems: LiveData<List<UniversalRvData>?> = mutableFilterItems

    val mutableExtraRvItemsLiveData = MutableLiveData<List<UniversalRvData>?>(null)
    val extraRvItemsLiveData: LiveData<List<UniversalRvData>?> = mutableExtraRvItemsLiveData

    val mutableHeader = MutableLiveData<GenericHeaderData?>(null)
    val header: LiveData<GenericHeaderData?> = mutableHeader
    val mutableHeaderLiveData = mutableHeader
    val headerLiveData: LiveData<GenericHeaderData?> = mutableHeaderLiveData

    val mutableButton = MutableLiveData<ButtonData?>(null)
    val mutableButtonLiveData = mutableButton
    val buttonLiveData: LiveData<ButtonData?> = mutableButtonLiveData

    val mutableFooter = MutableLiveData<UniversalRvData?>(null)
    val footer: LiveData<UniversalRvData?> = mutableFooter
    val mutableFooterLiveData = mutableFooter
    val footerLiveData: LiveData<UniversalRvData?> = mutableFooterLiveData

    /**
     * Starts as Shimmer2, while mutableNcvLiveData starts as Idle. refreshData writes loading
     * states only to this flow.
     */
    val mutableNcvFlow = MutableStateFlow<NoContentView.NCVState>(NoContentView.NCVState.Shimmer2)
    val ncvFlow: StateFlow<NoContentView.NCVState> = mutableNcvFlow

    val noLayoutType = "no_layout_type"

    val mutableNcvLiveData = MutableLiveData<NoContentView.NCVState?>(NoContentView.NCVState.Idle)
    val ncvLiveData: LiveData<NoContentView.NCVState?> = mutableNcvLiveData

    /**
     * refreshData reads this to choose the loading state and to decide whether to clear
     * mutableNcvLiveData.
     */
    open var requestType: RequestType = RequestType.REQUEST_TYPE_INITIAL

    /**
     * With replay 0, a collector that subscribes late misses earlier actions, and an emit with no
     * collector is dropped. Up to five values can be buffered for slow collectors before emit
     * suspends.
     */
    val mutablePageLoadActionFlow = MutableSharedFlow<ActionItemData?>(replay = 0, extraBufferCapacity = 5)
    val pageLoadActionFlow: SharedFlow<ActionItemData?> = mutablePageLoadActionFlow.asSharedFlow()

    /** What the repository is asked with besides the request: the page's url or path. */
    open fun getLayoutType(): String? = null

    /**
     * Default hooks: no response counts as terminal, and loaded items get no extra handling.
     */
    open fun isTerminalResponse(response: Any?): Boolean = false
    open fun onItemsLoaded(list: List<*>?) {}
    open fun onFilterItemsLoaded(data: ArrayList<*>) {}

    var lastRequestKey: String? = null
    var hubsRequest: HubsRequest? = null
    var lastResponse: Any? = null
    var isFetching: Boolean = false
    /** The page id of the last initial response, or empty before one has arrived. */
    var currentQuery: String = ""

    abstract fun buildRequest(params: Map<String, String>?): Any?
    abstract fun buildHeaderData(response: Any?): GenericHeaderData?
    abstract fun buildItems(response: Any?): List<*>?
    open fun buildFooterItem(response: Any?): UniversalRvData? = null
    open fun buildButtonData(response: Any?): ButtonData? = null
    /**
     * When this is non-null, an initial load that is not a hubs screen shows these items in an
     * RvShimmer instead of the plain Loading state.
     */
    open fun getSavedItems(): List<UniversalRvData>? = null
    /** Placeholders shown while a filter or tab switch reloads the list. */
    open fun getShimmerItems(): List<UniversalRvData> = emptyList()
    /**
     * Defaults to the current rvItemsLiveData value, which refreshData searches to find the
     * shimmer scroll index.
     */
    open fun getDisplayedItems(): List<UniversalRvData>? = rvItemsLiveData.value
    open fun getRequestUrl(): String? = null
    open fun onResponseSuccess(response: Any?) {
    }

    // Each action with a click action is emitted after its own delay, in order.
    suspend fun emitPageLoadActions(actions: List<PageLoadAction>) {
        for (action in actions) {
            // An action without a click action is skipped before its delay, so it adds no waiting
            // time.
            val clickAction = action.click_action ?: continue
            val actionData = clickAction.toActionItemData()
            // Each delay counts from the previous emit, not from the start. Delays of 100 and 200
            // emit at about 100 ms and 300 ms.
            delay(action.delay.toLong())
            mutablePageLoadActionFlow.emit(actionData)
        }
    }


    open fun onResponseFailure(response: Any?) {
    }

    open fun extractCommonData(response: Any?): ApiCommonData? {
        return null
    }

    fun refreshData(payloadMap: Map<String, String>? = null, showLoading: Boolean = true) {
        // Cancels the previous fetch so an older response cannot run alongside the new one.
        job?.cancel()
        if (showLoading) {
            when (requestType) {
                // Hubs screens always get Shimmer2. Other screens get an RvShimmer of their saved
                // items, or Loading when getSavedItems returns null.
                RequestType.REQUEST_TYPE_INITIAL -> mutableNcvFlow.value =
                    when (this@GenericListingViewModel2) {
                        is HubsViewModel -> NoContentView.NCVState.Shimmer2
                        else -> getSavedItems()?.let {
                            NoContentView.NCVState.RvShimmer(it)
                        } ?: NoContentView.NCVState.Loading
                    }

                // The shimmer scrolls to the position right after the matching item, or to the top.
                RequestType.REQUEST_TYPE_FILTER -> mutableNcvFlow.value =
                    NoContentView.NCVState.RvShimmer(
                        filterItems = getShimmerItems(),
                        indexToScroll = getDisplayedItems()?.let {
                            // indexOfFirst gives -1 when nothing matches, so the +1 turns "no
                            // match" into 0. A match at index 4 scrolls to 5, and a null list also
                            // gives 0.
                            it.indexOfFirst { item ->
                                FilterItemCheck().invoke(item) == true
                            } + 1
                        } ?: 0
                    )

                RequestType.REQUEST_TYPE_TAB_SWITCH -> mutableNcvFlow.value =
                    NoContentView.NCVState.RvShimmer(
                        filterItems = getShimmerItems(),
                        indexToScroll = getDisplayedItems()?.let {
                            // Same rule as the filter case, matching a tab snippet: a tab at
                            // index 2 scrolls to 3, no tab gives 0.
                            it.indexOfFirst { item ->
                                TabSnippetPredicate(0).invoke(item) == true
                            } + 1
                        } ?: 0
                    )

                else -> Unit
            }
        }

        // A snapshot of requestType taken before the coroutine starts.
        val currentRequestType = requestType
        // Any request except a DEFAULT (load more) one clears the previous no-content state. A
        // load more keeps whatever the list was showing.
        if (currentRequestType != RequestType.REQUEST_TYPE_DEFAULT) {
            mutableNcvLiveData.value = null
        }

        job = viewModelScope.launch(exceptionHandler) {
            // A null payloadMap becomes an empty map, so FetchDataAction always receives a
            // non-null map.
            FetchDataAction(this@GenericListingViewModel2, payloadMap.orEmpty()).run()
        }
    }

    /**
     * Builds a fresh one-item list each call: a load-more row in the ERROR state carrying a
     * TypeError no-content state. Callers can add to it freely.
     */
    fun buildLoadMoreErrorItems(): ArrayList<UniversalRvData> {
        val items = ArrayList<UniversalRvData>()
        items.add(
            UniversalLoadMoreRenderer.LoadMoreRendererData(
                UniversalAdapter.LoadMoreRequestState.ERROR,
                NoContentView.NCVState.TypeError()
            )
        )
        return items
    }
}
