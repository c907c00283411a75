package com.application.edition.crystal.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.crystal.repo.CrystalRepository
import com.application.edition.crystal.utils.toBillBoardSnippetData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.navigation.type1.LaunchMode
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.TrackingHelper
import com.quavaren.snippetregistrykt.protos.CrystalRequest
import com.quavaren.snippetregistrykt.protos.CrystalResponse
import com.quavaren.snippetregistrykt.protos.FloatingActionContainer
import com.quavaren.snippetregistrykt.protos.OverlayContainer
import com.quavaren.snippetregistrykt.protos.PageLoadAction
import com.quavaren.snippetregistrykt.protos.PollingData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CrystalViewModel(val repository: CrystalRepository) : ViewModel() {

    /** Page state the crystal fragment sets from its init model. */
    var deeplinkParams: HashMap<String, String>? = null
    var orderType: String? = null
    var launchMode: LaunchMode = LaunchMode.PUSH

    /** The overlay header last emitted, so a recreated view does not replay the same header. */
    var _headerData: OverlayContainer? = null
    var mCollapsing: Boolean = false
    val headerState = MutableLiveData<HeaderState2>()

    /** The last page response; pageData is the name the fragment and its handlers read it under. */
    var crystalResponse: CrystalResponse? = null
    val pageData: CrystalResponse?
        get() = crystalResponse

    /** The bottom system bar inset the fragment keeps as its scroll offset, posted on each insets pass. */
    val scrollOffsetLD = MutableLiveData<Int>()

    var showBottomContainer: Boolean = false
    var compressedHeader: Boolean = false

    /** Set to true to scroll the list to the top on its next update; cleared once done. */
    var shouldScrollToTop: Boolean? = null

    /** Observed by the fragment: the page's snippets, its page config, floating button and bottom container. */
    val aerobarData = MutableLiveData<List<UniversalRvData>?>()
    val headerAnimationEvent = MutableLiveData<CrystalResponse.PageConfig?>()
    val floatingActionContainer = MutableLiveData<FloatingActionContainer?>()
    val uiEvent = MutableLiveData<CrystalResponse.BottomContainer?>()
    val cartActionEvent = MutableLiveData<Boolean>()
    val actionEvent = MutableLiveData<Any?>()

    /** The page's no-content state: loading, loaded or the error of the last request. */
    val ncvState = MutableLiveData<NoContentView.NCVState>()

    /** The page-load actions of the last response, run by the fragment after their delays. */
    val pageLoadActions = MutableLiveData<List<PageLoadAction>?>()

    /** What every request of the page carries besides its postback: the deeplink params. */
    data class TrackingData(val deeplinkParams: Map<String, String> = mapOf())

    var trackingData = TrackingData()

    /** Post body of the last refresh event, sent with the requests that follow it. */
    private var postBody: Map<String, String> = mapOf()

    private var fetchJob: Job? = null

    /** Loads the page from the start; a request or poll still running is dropped. */
    fun fetchData(pollingData: PollingData?) {
        ncvState.value = NoContentView.NCVState.Shimmer2
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch { loadMoreData(pollingData) }
    }

    /** A refresh event's post body goes with the page's next requests, and the page loads again. */
    fun refresh(params: Map<String, String>?) {
        postBody = params ?: mapOf()
        shouldScrollToTop = true
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch { loadMoreData(null) }
    }

    /**
     * With polling data the request waits for its interval first; otherwise the page is requested
     * now. A response with polling data schedules the next poll.
     */
    suspend fun loadMoreData(pollingData: PollingData?) {
        if (pollingData != null) {
            postPollingRequest(pollingData)
            return
        }
        val resource = repository.fetchCrystalData(
            CRYSTAL_PATH,
            CrystalRequest(deeplink_params = trackingData.deeplinkParams, post_body = postBody)
        )
        // An error may still carry the stored (offline) response, which is shown as well.
        resource.data?.let { publishResponse(it) }
        ncvState.value = if (resource.status == Resource.Status.SUCCESS || resource.data != null) {
            NoContentView.NCVState.TypeLoaded
        } else {
            NoContentView.NCVState.TypeError(resource.message)
        }
        resource.data?.polling_data?.let { polling ->
            fetchJob = viewModelScope.launch { loadMoreData(polling) }
        }
    }

    private fun publishResponse(response: CrystalResponse) {
        crystalResponse = response
        response.api_common_data?.let { TrackingHelper.trackPageLoaded(it) }
        if (response.should_scroll_to_top) shouldScrollToTop = true
        aerobarData.value = SnippetCurator.getInstance().buildSnippets(response.results)
        headerAnimationEvent.value = response.page_config
        floatingActionContainer.value = response.page_config?.floating_action_button
        showBottomContainer = response.bottom_container != null
        uiEvent.value = response.bottom_container
        // A new overlay replaces the header; a response that hides the overlay collapses it.
        val overlay = response.overlay_container
        if (response.should_hide_overlay) {
            mCollapsing = true
            headerState.value = HeaderState2.CollapseHeader
        } else if (overlay != null && overlay != _headerData) {
            _headerData = overlay
            headerState.value = HeaderState2.UpdateHeader(overlay.toBillBoardSnippetData())
        }
        pageLoadActions.value = response.api_common_data?.page_load_action
    }

    suspend fun postPollingRequest(pollingData: PollingData?) {
        // A null polling payload or an interval of zero means no follow-up load is scheduled.
        pollingData?.let { it ->
            if (it.`interval` != 0L) {
                delay(it.`interval`)
                // Polling data is passed as null here, so each call waits at most once.
                loadMoreData(pollingData = null)
            }
        }

    }


    companion object {
        /**
         * The crystal page's endpoint. No line in the tree names it; this path follows the app's
         * other consumer pages (gw/consumer/...).
         */
        const val CRYSTAL_PATH = "/gw/consumer/crystal"
    }

    class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Every exception reaching this handler is swallowed, so a failing coroutine leaves no
         * trace.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Failures are ignored.
        }
    }

}
