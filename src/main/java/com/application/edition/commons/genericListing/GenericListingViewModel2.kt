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

abstract class GenericListingViewModel2<A : Any, B : Any> (
    val repository: SuspendStringHandler<A, B>
) : ViewModel() {

    var job: Job? = null
    val exceptionHandler = CoroutineExceptionLogger(CoroutineExceptionHandler)

    val mutableRvItemsLiveData = MutableLiveData<List<UniversalRvData>?>(null)
    val rvItemsLiveData: LiveData<List<UniversalRvData>?> = mutableRvItemsLiveData

    val mutableExtraRvItemsLiveData = MutableLiveData<List<UniversalRvData>?>(null)
    val extraRvItemsLiveData: LiveData<List<UniversalRvData>?> = mutableExtraRvItemsLiveData

    val mutableHeaderLiveData = MutableLiveData<GenericHeaderData?>(null)
    val headerLiveData: LiveData<GenericHeaderData?> = mutableHeaderLiveData

    val mutableButtonLiveData = MutableLiveData<ButtonData?>(null)
    val buttonLiveData: LiveData<ButtonData?> = mutableButtonLiveData

    val mutableFooterLiveData = MutableLiveData<UniversalRvData?>(null)
    val footerLiveData: LiveData<UniversalRvData?> = mutableFooterLiveData

    /**
     * Starts in the shimmer state, so a collector sees loading until the first refresh settles it.
     */
    val mutableNcvFlow = MutableStateFlow<NoContentView.NCVState>(NoContentView.NCVState.Shimmer2)
    val ncvFlow: StateFlow<NoContentView.NCVState> = mutableNcvFlow

    val noLayoutType = "no_layout_type"

    val mutableNcvLiveData = MutableLiveData<NoContentView.NCVState?>(NoContentView.NCVState.Idle)
    val ncvLiveData: LiveData<NoContentView.NCVState?> = mutableNcvLiveData

    open var requestType: RequestType = RequestType.REQUEST_TYPE_INITIAL

    /**
     * No replay, so collectors that subscribe late miss earlier actions; up to five emits are
     * buffered without suspending.
     */
    val mutablePageLoadActionFlow = MutableSharedFlow<ActionItemData?>(replay = 0, extraBufferCapacity = 5)
    val pageLoadActionFlow: SharedFlow<ActionItemData?> = mutablePageLoadActionFlow.asSharedFlow()

    var layoutType: String = ""

    open fun isTerminalResponse(response: B): Boolean = false
    open fun onItemsLoaded(displayedItems: List<UniversalRvData>) {}
    open fun onFilterItemsLoaded(filterItems: ArrayList<UniversalRvData>) {}

    var lastRequestKey: String? = null
    var hubsRequest: HubsRequest? = null
    var lastResponse: B? = null
    var isFetching: Boolean = false

    abstract fun buildRequest(params: Map<String, String>): A
    abstract fun buildHeaderData(response: B): GenericHeaderData
    abstract fun buildItems(response: B): List<UniversalRvData>
    open fun buildFooterItem(response: B): UniversalRvData? = null
    open fun buildButtonData(response: B): ButtonData? = null
    open fun getSavedItems(): List<UniversalRvData>? = null
    open val filterItems: List<UniversalRvData>
        get() = emptyList()
    open val displayedItems: List<UniversalRvData>?
        get() = rvItemsLiveData.value
    open fun getRequestUrl(): String? = null
    open fun onResponseSuccess(response: B) {
    }

    // Each action with a click action is emitted after its own delay, in order.
    suspend fun emitPageLoadActions(actions: List<PageLoadAction>) {
        for (action in actions) {
            // Actions without a click action are skipped and their delay is not waited on.
            val clickAction = action.click_action ?: continue
            val actionData = clickAction.toActionItemData()
            // Delays add up, since each one starts after the previous emit: delays of 100 and 200
            // emit at about 100 and 300.
            delay(action.delay.toLong())
            mutablePageLoadActionFlow.emit(actionData)
        }
    }


    open fun onResponseFailure(response: B) {
    }

    open fun extractCommonData(response: B?): ApiCommonData? {
        return null
    }

    fun refreshData(params: Map<String, String>? = null, showLoading: Boolean = true) {
        // Cancelling first means a response from an earlier request can no longer overwrite state
        // built by this one.
        job?.cancel()
        if (showLoading) {
            when (requestType) {
                // Hubs screens always get the plain shimmer; other screens shimmer over saved
                // items when there are any, else show the loader.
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
                        filterItems = filterItems,
                        indexToScroll = displayedItems?.let {
                            // indexOfFirst returns -1 when no item matches, so adding 1 gives 0
                            // and the shimmer scrolls to the top; a match at index 3 scrolls to 4.
                            it.indexOfFirst { item ->
                                isFunctionalityBar(item)
                            } + 1
                        } ?: 0
                    )

                RequestType.REQUEST_TYPE_TAB_SWITCH -> mutableNcvFlow.value =
                    NoContentView.NCVState.RvShimmer(
                        filterItems = filterItems,
                        indexToScroll = displayedItems?.let {
                            // Same rule as the filter case, matching any of the three filter tab
                            // types: a tab at index 2 scrolls to 3, no tab gives 0.
                            it.indexOfFirst { item ->
                                item is FilterTabSnippetType1Data ||
                                        item is FilterTabSnippetType2Data ||
                                        item is FilterTabSnippetData
                            } + 1
                        } ?: 0
                    )

                else -> Unit
            }
        }

        // Read once so the check below uses the type in effect when this refresh started.
        val currentRequestType = requestType
        // Default requests leave the no-content state as it is; every other type clears it before
        // the fetch.
        if (currentRequestType != RequestType.REQUEST_TYPE_DEFAULT) {
            mutableNcvLiveData.value = null
        }

        // Any failure in the fetch or the builders goes to the exception logger, so the live data
        // keeps its previous values.
        job = viewModelScope.launch(exceptionHandler) {
            val response = repository.fetch(buildRequest(params.orEmpty()))
            // Stored before the builders run, so overrides called from them can read the new
            // response.
            lastResponse = response
            mutableHeaderLiveData.value = buildHeaderData(response)
            mutableRvItemsLiveData.value = buildItems(response)
            mutableButtonLiveData.value = buildButtonData(response)
            mutableFooterLiveData.value = buildFooterItem(response)
            // Called only after every live data has been updated, so overrides see a consistent
            // screen state.
            onResponseSuccess(response)
        }
    }

    /**
     * A single error row for the load-more slot, in a new list on each call.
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
