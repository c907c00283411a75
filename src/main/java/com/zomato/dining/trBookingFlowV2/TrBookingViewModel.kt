package com.zomato.dining.trBookingFlowV2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.android.zcommons.utils.StringMapTypeToken
import com.zomato.commons.network.Resource
import com.zomato.dining.trBookingFlowV2.network.TrBookingNetworkService
import com.zomato.dining.trBookingFlowV2.view.SnippetCurator2
import com.zomato.dining.trBookingFlowV2.view.TrBookingCurator
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.OverlayCallback
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.TrHeaderDataV3
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads the booking page through [networkService], has [viewRepository] turn each section of it
 * into list rows, and hands the parts to the screen. It also keeps the page's request params, so
 * each refresh sends the last request with the refresh's own changes, and the positions where
 * the prefetched additional and info snippets are inserted.
 */
open class TrBookingViewModel(
    private val networkService: TrBookingNetworkService,
    private val viewRepository: SnippetCurator2,
    initModel: TrBookingInitModel?,
) : ViewModel() {

    /** The sections of the page; each is curated with its own type, as [SnippetCurator2] tells them apart by it. */
    enum class SnippetTypes {
        TYPE_RESULTS,
        TYPE_ADDITIONAL_SNIPPETS,
        TYPE_INFO_SNIPPETS,
        TYPE_BOTTOM_SNIPPETS,
        TYPE_HEADER_SNIPPETS,
    }

    val page = MutableLiveData<List<UniversalRvData>>()
    val bottomSnippetsV2 = MutableLiveData<List<UniversalRvData>>()
    val singlePage = MutableLiveData<List<UniversalRvData>>()
    val nitroOverlay = MutableLiveData<NitroOverlayData>()
    val actionEvent = MutableLiveData<ActionItemData>()
    val tapSnippetAction = MutableLiveData<ActionItemData>()

    /** Null asks the screen for its default bottom container. */
    val bottomContainer = MutableLiveData<BottomContainerData?>()
    val headerData = MutableLiveData<TrHeaderDataV3>()
    val toolbarData = MutableLiveData<TrHeaderData>()

    /** Ids of the snippets that show a loader while a refresh loads. */
    val updateAction = MutableLiveData<Set<String>?>()

    /** The params of the last page request, with the refreshes taken in since. */
    val pageParams = HashMap<String, String>()

    /** The v3 header; the one the page was opened with until a page brings its own. */
    var headerDataV3: TrHeaderDataV3? = initModel?.trHeaderDataV3

    /** The meal state the v3 header shows; the screen sets it. */
    var headerState: String? = null

    var addSnippetsData: List<UniversalRvData>? = null
    var infoSnippetsData: List<UniversalRvData>? = null

    /** Where the next additional snippet goes; the screen moves it as it inserts and removes them. */
    var addSnippetsIndex = TrBookingCurator.INITIAL_INDEX

    /** Where the next info snippet goes; the screen moves it as it inserts and removes them. */
    var infoSnippetsIndex = TrBookingCurator.INITIAL_INDEX

    // The positions the last page gave, before the screen inserted anything.
    private var addSnippetsStartIndex = TrBookingCurator.INITIAL_INDEX
    private var infoSnippetsStartIndex = TrBookingCurator.INITIAL_INDEX

    /** True when the info snippets sit above the additional ones, so each inserted info snippet moves them down. */
    val shouldOffsetAddIndex: Boolean
        get() = infoSnippetsStartIndex <= addSnippetsStartIndex

    /** How many info snippets are inserted at the moment. */
    val addIndexOffset: Int
        get() = infoSnippetsIndex - infoSnippetsStartIndex

    var aerobars: List<TrAerobarData>? = null
    var aerobarsV2: List<AerobarDataV2>? = null
    var bottomButtons: List<BottomContainerData>? = null
    var defaultBottomContainer: BottomContainerData? = null
    var useHeaderColorForStatusBar: Boolean? = null
    var disableAutoSelect: Boolean? = null

    /** Whether the page belongs to the edition app, whose status bar is dark. */
    open val isEduEdition: Boolean? = null

    /** The cart opened from this page gets the page's current request params. */
    val addCartModel: HashMap<String, Any>
        get() = HashMap<String, Any>(pageParams)

    private var fetchJob: Job? = null

    /**
     * Converts the snippets the shared layout helper doesn't know; null leaves them all to it.
     */
    protected open fun getSnippetTransform(): ((SnippetResponseData) -> List<UniversalRvData?>?)? = null

    /**
     * Loads the page for [params], which become the new [pageParams]; null keys and values are
     * left out. A full load (the first one, a retry) shows the page loader first, while a refresh
     * replaces the page in place. A load still running is cancelled, so an older page never
     * replaces a newer one.
     */
    fun fetchData(params: Map<*, *>, isFullLoad: Boolean) {
        val requestParams = HashMap<String, String>()
        params.forEach { (key, value) ->
            if (key != null && value != null) {
                requestParams[key.toString()] = value.toString()
            }
        }
        pageParams.clear()
        pageParams.putAll(requestParams)

        fetchJob?.cancel()
        if (isFullLoad) {
            nitroOverlay.value = NitroOverlayData().apply { paddingBottom = OVERLAY_TYPE_LOADING }
        }
        fetchJob = viewModelScope.launch {
            val result = networkService.fetchPage(requestParams)
            val response = result.data
            if (result.status == Resource.Status.SUCCESS && response != null) {
                onPageLoaded(response)
                nitroOverlay.value = NitroOverlayData().apply { paddingBottom = OVERLAY_TYPE_NONE }
            } else {
                nitroOverlay.value = NitroOverlayData().apply {
                    paddingBottom = OVERLAY_TYPE_ERROR
                    noContentData = NoContentViewData().apply { result.message?.let { title = it } }
                    // Retry sends the failed request again, with the page loader.
                    callback = OverlayCallback { fetchData(requestParams, true) }
                }
            }
        }
    }

    /**
     * Takes [data] into [pageParams] without loading: the keys of its post body (a JSON object
     * of strings; a malformed one adds nothing), the page, tab and action it names, and [count]
     * when one is given.
     */
    fun handleRefreshAction(data: RefreshTrBookingPageActionData?, count: Int?) {
        data?.postBody?.takeIf { it.isNotBlank() }?.let { postBody ->
            try {
                Gson().fromJson<HashMap<String?, String?>?>(postBody, StringMapTypeToken().type)
                    ?.forEach { (key, value) ->
                        if (key != null && value != null) {
                            pageParams[key] = value
                        }
                    }
            } catch (e: JsonSyntaxException) {
                // The params stay as they were.
            }
        }
        data?.pageId?.let { pageParams["page_id"] = it }
        data?.tabId?.let { pageParams["tab_id"] = it }
        data?.actionId?.let { pageParams["action_id"] = it }
        count?.let { pageParams["count"] = it.toString() }
    }

    /**
     * Takes [refreshData] in and, unless it piggybacks on a later request, reloads the page: the
     * default bottom container comes back and the snippets it names show loaders meanwhile.
     */
    fun refreshPage(refreshData: RefreshTrBookingPageActionData?, count: Int?) {
        handleRefreshAction(refreshData, count)
        if (refreshData?.shouldPiggyBackRequest == true) return
        bottomContainer.value = null
        updateAction.value = refreshData?.loaderIndexes
        fetchData(HashMap(pageParams), false)
    }

    private fun curate(
        snippets: List<SnippetResponseData>?,
        type: SnippetTypes,
        shouldApplyPadding: Boolean,
    ): Pair<Pair<String, Map<String, Int>>, List<UniversalRvData>> =
        viewRepository.curateSnippets(snippets, type.toString(), shouldApplyPadding, getSnippetTransform())

    private fun onPageLoaded(response: TrBookingPageResponse) {
        val (pageMeta, pageItems) = curate(response.results, SnippetTypes.TYPE_RESULTS, true)
        val indices = pageMeta.second
        // A page without a marker for a section gets its snippets at the end.
        addSnippetsIndex = indices["additional_snippet_index"]?.takeIf { it >= 0 } ?: pageItems.size
        infoSnippetsIndex = indices["info_snippet_index"]?.takeIf { it >= 0 } ?: pageItems.size
        addSnippetsStartIndex = addSnippetsIndex
        infoSnippetsStartIndex = infoSnippetsIndex
        addSnippetsData = curate(response.additionalSnippets, SnippetTypes.TYPE_ADDITIONAL_SNIPPETS, true).second
        infoSnippetsData = curate(response.infoSnippets, SnippetTypes.TYPE_INFO_SNIPPETS, true).second

        aerobars = response.aerobars
        aerobarsV2 = response.aerobarsV2
        bottomButtons = response.bottomButtons
        defaultBottomContainer = response.bottomContainer
        useHeaderColorForStatusBar = response.useHeaderColorForStatusBar
        disableAutoSelect = response.disableAutoSelect

        response.headerDataV3?.let { header ->
            header.singleSnippetUniversalRvData =
                curate(listOfNotNull(header.snippetData), SnippetTypes.TYPE_HEADER_SNIPPETS, false).second
            headerDataV3 = header
            headerData.value = header
        }
        response.header?.let { toolbarData.value = it }
        singlePage.value = curate(response.headerSnippets, SnippetTypes.TYPE_HEADER_SNIPPETS, false).second
        bottomSnippetsV2.value = curate(response.bottomSnippets, SnippetTypes.TYPE_BOTTOM_SNIPPETS, false).second
        bottomContainer.value = response.bottomContainer
        page.value = pageItems

        // The actions run once the page they act on is shown.
        response.tapSnippetAction?.let { tapSnippetAction.value = it }
        response.pageLoadAction?.let { actionEvent.value = it }
    }

    class Factory(
        private val networkService: TrBookingNetworkService,
        private val viewRepository: SnippetCurator2,
        private val tableBookingInitModel: TrBookingInitModel?,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            TrBookingViewModel(networkService, viewRepository, tableBookingInitModel) as T
    }

    companion object {
        /** Read by TrBookingFlowAction before its refresh branch runs; it carries no meaning. */
        const val DEFAULT_STATE = 0

        // NitroOverlayData carries the overlay type in paddingBottom.
        private const val OVERLAY_TYPE_NONE = 0
        private const val OVERLAY_TYPE_ERROR = 1
        private const val OVERLAY_TYPE_LOADING = 2
    }
}
