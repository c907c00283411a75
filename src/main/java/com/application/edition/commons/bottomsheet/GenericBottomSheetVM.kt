/*
 * Loads a generic bottom sheet through GenericBottomSheetRepo and fans the response out into
 * separate LiveData streams for the view to observe. fetchDataFromApi runs on the IO dispatcher
 * and posts loading and error states. On success it stores the response, paging flag and postback
 * params, then calls renderBottomSheetData, which builds snippet items, replaces or appends the
 * list by request type, and posts header, buttons, footer and overlay. The postback params and
 * postBody kept here feed the next request, so a load-more sends whatever the last successful
 * response returned.
 */
package com.application.edition.commons.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetHeaderData
import com.quavaren.snippetregistrykt.protos.OverlayCrossContainer
import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GenericBottomSheetVM(private val repository: GenericBottomSheetRepo) : ViewModel() {

    /**
     * Set from the response's action_on_dismiss; a response without one leaves the previous value
     * in place.
     */
    var actionOnDismiss: ActionItemData? = null

    var bottomSheetData: GenericBottomSheetData? = null

    val dimmingViewTapDisabledData = MutableLiveData<Boolean>(null)
    val dimmingViewTapDisabledLive: LiveData<Boolean> = dimmingViewTapDisabledData

    val headerData = MutableLiveData<GenericBottomSheetHeaderData>(null)
    val headerLive: LiveData<GenericBottomSheetHeaderData> = headerData

    val snippetsData = MutableLiveData<List<UniversalRvData>>(null)
    val snippetsLive: LiveData<List<UniversalRvData>> = snippetsData

    val ncvStateData = MutableLiveData<NoContentView.NCVState>(null)
    val ncvStateLive: LiveData<NoContentView.NCVState> = ncvStateData

    val primaryButtonData = MutableLiveData<ButtonData>(null)
    val primaryButtonLive: LiveData<ButtonData> = primaryButtonData

    val horizontalSecondaryButtonData = MutableLiveData<ButtonData>(null)
    val horizontalSecondaryButtonLive: LiveData<ButtonData> = horizontalSecondaryButtonData

    val verticalSecondaryButtonData = MutableLiveData<ButtonData>(null)
    val overlayCrossData = MutableLiveData<OverlayCrossContainer>(null)
    val overlayCrossLive: LiveData<OverlayCrossContainer> = overlayCrossData
    val verticalSecondaryButtonLive: LiveData<ButtonData> = verticalSecondaryButtonData

    val loadMoreNcvStateData = MutableLiveData<NoContentView.NCVState>(null)
    val loadMoreNcvStateLive: LiveData<NoContentView.NCVState> = loadMoreNcvStateData

    val footerData = MutableLiveData<UniversalRvData>(null)
    val footerLive: LiveData<UniversalRvData> = footerData

    /** The tracking event taps on the sheet itself report; nothing posts it yet. */
    val trackingEvent = MutableLiveData<UiTrackingEvent?>(null)

    /**
     * Cursor from the last successful response, sent with the next request; it starts null, so the
     * repository then uses the tap action's own params.
     */
    private var postbackParams: String? = null

    /**
     * Form fields sent with the next request; null becomes an empty map in the repository.
     */
    var postBody: Map<String, String>? = null

    var hasMore: Boolean = false

    /**
     * Set from api_common_data.page_id only on an INITIAL render with snippets, empty string when
     * absent.
     */
    var pageId: String = ""

    /**
     * Holds only the latest fetch so a new call can cancel the one still in flight.
     */
    private var fetchJob: Job? = null

    /**
     * @param apiData: action_on_tap containing url and other params for calling the bottom sheet API call
     * @param requestType: an enum specifying whether this is the initial load or a load more request
     * */
    fun fetchDataFromApi(apiData: ApiCallOnTapActionData,
                         requestType: RequestType?) {
        // Cancels any fetch still running before starting a new one; the handler keeps a failure
        // inside the coroutine from crashing the app, and the completion hook below reports it
        // instead.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            // A load-more keeps the current list on screen, so only other request types switch the
            // sheet to its full-screen loading state.
            if (requestType != RequestType.REQUEST_TYPE_LOAD_MORE) {
                ncvStateData.postValue(NoContentView.NCVState.Loading)
            }
            val response = repository.fetchDataFromApi(
                apiData,
                requestType,
                postbackParams,
                postBody
            )
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    // Set only on success, so a failed call keeps the earlier data and paging.
                    bottomSheetData = response.data
                    hasMore = bottomSheetData?.has_more ?: false
                    postbackParams = response.data?.postback_params
                    ncvStateData.postValue(NoContentView.NCVState.Empty)
                    if (bottomSheetData?.results.isNullOrEmpty()) bottomSheetData?.api_common_data?.let { TrackingHelper.trackPageLoaded(it) }
                    renderBottomSheetData(bottomSheetData, requestType)
                }
                // A failed load-more shows its error below the list and leaves the main view
                // alone; any other failure replaces the sheet with an error view carrying the
                // repository's message.
                Resource.Status.ERROR -> {
                    if (requestType == RequestType.REQUEST_TYPE_LOAD_MORE) {
                        loadMoreNcvStateData.postValue(
                            NoContentView.NCVState.TypeError(
                                response.message
                            )
                        )
                    } else {
                        ncvStateData.postValue(
                            NoContentView.NCVState.TypeError(
                                response.message
                            )
                        )
                    }
                }
                // A loading status is shown like a fresh load, whatever the request type.
                Resource.Status.LOADING -> {
                    ncvStateData.postValue(NoContentView.NCVState.Loading)
                }
            }
        }
        // Runs when the job ends; a plain cancellation is ignored, but any other throwable, such
        // as one raised while rendering, posts a message-less error to the same target the ERROR
        // branch would use.
        fetchJob?.invokeOnCompletion { cause ->
            if (cause != null && cause !is CancellationException) {
                val errorState = NoContentView.NCVState.TypeError()
                if (requestType == RequestType.REQUEST_TYPE_LOAD_MORE) {
                    loadMoreNcvStateData.postValue(errorState)
                } else {
                    ncvStateData.postValue(errorState)
                }
            }
        }
    }

    /**
     * Turns a response into UI state. With results it builds and publishes snippet items; with no
     * results but a non-blank api_data URL it chains another fetch of the same request type,
     * carrying the postback params stored from this response. The other fields are posted in
     * either case.
     */
    fun renderBottomSheetData(
        bottomSheetData: GenericBottomSheetData?,
        requestType: RequestType?
    ) {
        val snippetData: List<SnippetResponse>? = bottomSheetData?.results
        val bottomSheetApiData: ApiCallOnTapActionData? = bottomSheetData?.api_data

        this.bottomSheetData = bottomSheetData
        if (snippetData?.isNotEmpty() == true) {
            // Page-load tracking for a response with snippets fires here only; fetchDataFromApi's
            // success branch tracks only responses without snippets.
            this.bottomSheetData?.api_common_data?.let { TrackingHelper.trackPageLoaded(it) }
            postbackParams = this.bottomSheetData?.postback_params

            val builtSnippetData = SnippetCurator.instance.buildSnippets(snippetData)
            when (requestType) {
                RequestType.REQUEST_TYPE_LOAD_MORE -> {
                    // Appends the new page to the list held now, starting from empty when there is
                    // none; for example 10 shown items plus 5 new ones posts a list of 15.
                    val updatedSnippetsList =
                        snippetsData.value?.orEmpty().orEmpty().toMutableList()
                    updatedSnippetsList.addAll(builtSnippetData)
                    snippetsData.postValue(updatedSnippetsList)
                    loadMoreNcvStateData.postValue(NoContentView.NCVState.Empty)
                }
                else -> {
                    // INITIAL, null and any other request type replace the whole list instead of
                    // appending.
                    ncvStateData.postValue(NoContentView.NCVState.Empty)
                    snippetsData.postValue(builtSnippetData)
                }
            }
            // A null request type also replaces the list, but only INITIAL updates pageId, so
            // pageId keeps its earlier value then.
            if (requestType == RequestType.REQUEST_TYPE_INITIAL) {
                pageId = bottomSheetData?.api_common_data?.page_id ?: ""
            }
        } else if (bottomSheetApiData?.url?.isNotBlank() == true) {
            fetchDataFromApi(bottomSheetApiData, requestType)
        }

        (bottomSheetData)?.let {
            dimmingViewTapDisabledData.postValue(it.should_disable_dimming_view_tap)
        }

        (bottomSheetData)?.header_?.let { data ->
            headerData.postValue(data)
        }

        // Posted even when the response has no primary button, so a null hides any earlier one;
        // header, footer and overlay instead keep their old value when absent.
        primaryButtonData.postValue(
            bottomSheetData?.primary_button?.toButtonData(Button.ButtonType.SOLID, "large"))

        (bottomSheetData)?.action_on_dismiss?.let {
            actionOnDismiss = it.toActionItemData()
        }

        (bottomSheetData)?.footer_snippet?.let {
            // Like the other fields this uses postValue, so it is safe from the IO fetch coroutine.
            footerData.postValue(SnippetCurator.instance.createFooterData(it))
        }

        val secondaryButtonData =
            bottomSheetData?.secondary_button?.toButtonData(Button.ButtonType.OUTLINE,
                "large")
        val buttonAxis = bottomSheetData?.button_axis
        // Only one secondary slot is filled: VERTICAL uses the vertical slot, any other axis
        // including a missing one uses the horizontal slot, and the unused slot is cleared with
        // null.
        if (buttonAxis == GenericBottomSheetData.ButtonAxis.VERTICAL) {
            verticalSecondaryButtonData.postValue(secondaryButtonData)
            horizontalSecondaryButtonData.postValue(null)
        } else {
            verticalSecondaryButtonData.postValue(null)
            horizontalSecondaryButtonData.postValue(secondaryButtonData)
        }

        (bottomSheetData)?.overlay_cross_container?.let {
            overlayCrossData.postValue(it)
        }
    }

    // Ignores uncaught exceptions from the fetch coroutine
    class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {}
    }

    private val exceptionHandler = ExceptionHandler()
}
