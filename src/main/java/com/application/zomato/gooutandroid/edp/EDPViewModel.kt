/*
 * Loads an event page through EdpServiceHolder and turns the response into UI state: the snippet
 * list, the header, the footer, a loading or error state, and delayed one-shot actions. The screen
 * sets initModel first, then calls fetchData. fetchFooterData refreshes only the footer. Each kind
 * of fetch cancels its own previous job, so only the latest request of that kind writes its state.
 * Both fetches build their request from initModel's deeplink parameters, the given post body and
 * the stored app properties.
 */
package com.application.zomato.gooutandroid.edp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.utils.StoredPropertyUtils
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView.NCVState
import com.application.zomato.eduikit.shimmer.footer.EdFooterType1ShimmerData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.quavaren.snippetregistrykt.protos.EDPRequest
import com.quavaren.snippetregistrykt.protos.EDPResponse
import com.quavaren.snippetregistrykt.protos.FooterSnippet
import com.zomato.commons.network.Resource.Status.ERROR
import com.zomato.commons.network.Resource.Status.SUCCESS
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EDPViewModel(private val repository: EdpServiceHolder) : ViewModel() {


    /**
     * Must be set before any fetch. While it is null, both urls fall back to an empty path and no
     * deeplink parameters are sent.
     */
    var initModel: EDPInitModel? = null
    var response: EDPResponse? = null

    private val snippetsState = MutableStateFlow<List<UniversalRvData>?>(null)
    val snippets = snippetsState
    private var fetchJob: Job? = null
    var retries = 4
    private var footerJob: Job? = null


    /**
     * Starts as a shimmer so the screen shows loading before the first response. It changes to
     * Empty on success and to TypeError on failure.
     */
    private val ncvState = MutableStateFlow<NCVState>(NCVState.Shimmer2)
    val ncvStateView = ncvState

    private val headerState = MutableStateFlow<GenericHeaderData?>(null)
    val headerStateView = headerState

    /**
     * There is no replay, so actions emitted while nothing collects are dropped. The extra buffer
     * of 5 lets emit return without waiting on slow collectors until five actions are pending.
     */
    private val actionFlow = MutableSharedFlow<ActionItemData?>(extraBufferCapacity = 5)
    val actionEvents = actionFlow.asSharedFlow()

    private val footerState = MutableStateFlow<UniversalRvData?>(null)
    val footerStateView = footerState.asStateFlow()

    /**
     * Set from the response's page_type on each successful load. It stays empty until then, or
     * becomes empty when the response omits it.
     */
    var pageType: String = ""


    fun fetchData(
        postBody: Map<String, String>?,
    ) {
        // Cancelling first means a second call, such as a retry after an error, discards the older
        // response instead of letting it overwrite newer state.
        fetchJob?.cancel()
        fetchJob =
            viewModelScope.launch(CrashLogger.loggingHandler) {
                ncvState.value = NCVState.Shimmer2
                val resource = repository.getResponse(initModel?.url.orEmpty(), buildRequest(postBody))

                when (resource.status) {
                    SUCCESS -> {
                        // Replaces the shimmer as soon as a successful response arrives, even when
                        // its data is null.
                        ncvState.value = NCVState.Empty
                        val data = resource.data
                        pageType = data?.api_common_data?.page_type.orEmpty()
                        // Stored before the tracking below reads it.
                        response = data
                        // Tracks the newly loaded page
                        data?.api_common_data?.let { TrackingHelper.trackPageLoaded(it) }
                        snippetsState.update {
                            SnippetCurator.getInstance().buildSnippets(data?.snippets)
                        }

                        val headerData = data?.header_data
                        val billboardData = SnippetCurator.getInstance().buildBillboardData(headerData?.billboard_snippet)
                        val navigationHeaderData =
                            SnippetCurator.getInstance().buildNavigationHeaderData(headerData?.navigation_header_snippet)
                        headerState.update {
                            GenericHeaderData(navigationHeaderData, billboardData)
                        }

                        // The page response carries its own footer, so a successful load replaces
                        // any footer, including one set by fetchFooterData.
                        updateFooter(data?.footer_snippet)

                        // Each page-load action gets its own coroutine in viewModelScope rather
                        // than in fetchJob, so a later fetchData does not cancel actions still
                        // pending. A delay of 1500 emits the action 1.5 seconds after the
                        // response.
                        data?.api_common_data?.page_load_action?.forEach { pageLoadAction ->
                            val emitAfterDelay = pageLoadAction.delay.toLong()
                            pageLoadAction.click_action?.let {
                                val actionItem = ActionItemMapper.toActionItemData(it)
                                viewModelScope.launch {
                                    delay(emitAfterDelay)
                                    actionFlow.emit(actionItem)
                                }
                            }
                        }
                    }

                    ERROR -> {
                        // Any failure from the holder, including a missing body, shows the error
                        // state. Snippets, header and footer keep their previous values.
                        ncvState.value = NCVState.TypeError()
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
    }

    fun fetchFooterData(
        postBody: Map<String, String>,
    ) {
        footerJob?.cancel()
        footerJob =
            viewModelScope.launch(CrashLogger.loggingHandler) {
                // Shows a footer shimmer while the request runs. The real footer replaces it only
                // on success.
                footerState.update {
                    EdFooterType1ShimmerData()
                }
                val resource = repository.getResponse(initModel?.footerUrl.orEmpty(), buildRequest(postBody))
                when (resource.status) {
                    SUCCESS -> {
                        updateFooter(resource.data?.footer_snippet)
                    }

                    ERROR -> {
                        // A footer failure switches the whole page to its error state, and the
                        // footer keeps the shimmer set above.
                        ncvState.value = NCVState.TypeError()
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
    }

    /**
     * Used by both fetches. The curator receives the snippet as is, including null.
     */
    fun updateFooter(data: FooterSnippet?) {
        footerState.update {
            SnippetCurator.getInstance().createFooterData(data)
        }
    }

    /**
     * A null deeplink map or post body becomes an empty map, so the request always carries both
     * maps. Stored properties are read fresh on every call.
     */
    private fun buildRequest(postBody: Map<String, String>?): EDPRequest {
        return EDPRequest(
            initModel?.deeplinkParams.orEmpty(),
            postBody.orEmpty(),
            app_stored_properties = StoredPropertyUtils.getMergedProperties(),
        )
    }

}
