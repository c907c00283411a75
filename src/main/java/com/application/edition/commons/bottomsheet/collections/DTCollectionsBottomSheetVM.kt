/*
 * Holds the content of a collections bottom sheet as flows that the sheet's UI collects. Data
 * enters through INITIALIZE_SHEET_MODEL and either renders at once or goes through
 * fetchDataFromApi, which calls the repository on the IO dispatcher and maps the resource status
 * to a no-content state. renderSheet turns results into the snippet list and the header into a
 * single snippet, stores the dismiss action and emits page-load actions. requestParams is read
 * only when a fetch runs, so it must be set before initialization to reach the request.
 */
package com.application.edition.commons.bottomsheet.collections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.CollectionsBottomSheetData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DTCollectionsBottomSheetVM(private val repository: DTCollectionsBottomSheetRepo) : ViewModel() {

    /**
     * Null means nothing has been rendered yet, which differs from an empty snippet list.
     */
    private val _snippetsState = MutableStateFlow<List<UniversalRvData>?>(null)
    val snippetsFlow: StateFlow<List<UniversalRvData>?> get() = _snippetsState
    private val _headerState = MutableStateFlow<UniversalRvData?>(null)
    val headerFlow: StateFlow<UniversalRvData?> get() = _headerState
    private val _ncvState = MutableStateFlow<NoContentView.NCVState?>(null)
    val ncvStateFlow: StateFlow<NoContentView.NCVState?> get() = _ncvState

    /**
     * With no replay, emissions are lost if no collector is subscribed; the extra buffer of 5 lets
     * emit return without suspending behind a slow collector.
     */
    private val _pageLoadActions = MutableSharedFlow<ActionItemData>(extraBufferCapacity = 5)
    val pageLoadActionsFlow: SharedFlow<ActionItemData> = _pageLoadActions.asSharedFlow()

    var requestParams: Map<String, String>? = null
    private var fetchJob: Job? = null
    var dismissAction: ActionItemData? = null

    var bottomSheetData: CollectionsBottomSheetData? = null

    /**
     * Sets the sheet up from the data it was opened with: inline results are rendered at once;
     * with none, the sheet's api_data is fetched, carrying [requestParams] as its post body.
     */
    fun INITIALIZE_SHEET_MODEL(data: CollectionsBottomSheetData?, requestType: RequestType?) {
        bottomSheetData = data
        val apiData = data?.api_data
        // For example, non-empty results render inline even when api_data has a URL, and empty
        // results with a blank URL render an empty sheet.
        if (data?.results.isNullOrEmpty() && apiData != null && apiData.url.isNotBlank()) {
            fetchDataFromApi(apiData, requestType)
        } else {
            data?.api_common_data?.let { TrackingHelper.trackPageLoaded(it) }
            renderSheet(data)
        }
    }

    fun fetchDataFromApi(apiData: ApiCallOnTapActionData, requestType: RequestType?) {
        // Cancelling first keeps one request in flight, so an older response cannot overwrite
        // newer data.
        fetchJob?.cancel()
        val job = viewModelScope.launch(CrashLogger.DefaultExceptionHandler + Dispatchers.IO) {
            val resource = repository.fetchDataFromApi(apiData, requestType, requestParams)
            // The field is replaced for every status, so after an ERROR it holds whatever data the
            // error resource carries, possibly null.
            bottomSheetData = resource.data
            when (resource.status) {
                Resource.Status.SUCCESS ->  {
                    // Success sets Empty to clear any Loading or error state before the snippets
                    // arrive.
                    _ncvState.value = NoContentView.NCVState.Empty
                    bottomSheetData?.api_common_data?.let { TrackingHelper.trackPageLoaded(it) }
                    renderSheet(resource.data)
                }
                Resource.Status.ERROR -> _ncvState.value = NoContentView.NCVState.TypeError(resource.message)
                Resource.Status.LOADING -> _ncvState.value = NoContentView.NCVState.Loading
            }
        }
        if (fetchJob?.isActive == true) {
            fetchJob?.cancel()
        }
        // Storing the job lets the next fetch cancel it.
        fetchJob = job
    }

    fun renderSheet(data: CollectionsBottomSheetData?) {
        val snippetData = SnippetCurator.getInstance().buildSnippets(data?.results)
        _snippetsState.value = snippetData

        val header = data?.header_
        // Only the first snippet built from the header is used.
        val headerData = SnippetCurator.getInstance().getFirstSnippetData(header)
        _headerState.value = headerData

        // This is reassigned on every render, so a response without action_on_dismiss clears an
        // earlier dismiss action.
        dismissAction = data?.action_on_dismiss?.let {
            ActionItemMapper.toActionItemData(it)
        }

        // Actions whose click_action is missing or cannot be mapped are skipped, and each
        // remaining action is emitted in its own coroutine.
        data?.api_common_data?.page_load_action?.forEach{ pageLoadAction ->
            pageLoadAction.click_action?.let { clickAction ->
                val actionData = ActionItemMapper.toActionItemData(clickAction) ?: return@let
                viewModelScope.launch {
                    _pageLoadActions.emit(actionData)
                }
            }
        }
    }
}
