/*
 * Loads one details page and exposes it as observable state. fetchData posts the deeplink and
 * caller parameters to the endpoint chosen by initModel. On success it splits the reply into
 * header, items, footer, bottom container and page config, and schedules page-load actions. The
 * no-content state starts as a shimmer and turns empty on success or an error view on failure.
 * initModel must be set before fetchData.
 */
package com.application.edition.commons.details.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.details.repo.GenericDetailsRepository
import com.application.edition.commons.utils.PageConfig
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView.NCVState
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.quavaren.snippetregistrykt.protos.GenericDetailListingRequest
import com.quavaren.snippetregistrykt.protos.GenericDetailListingResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

class GenericDetailsViewModel(private val repository: GenericDetailsRepository) :
    ViewModel() {
    var loaded: Boolean = false
    /** Set once the smooth scroll to a requested position has stopped. */
    var scrollCompleted: Boolean = false
    /** While set, list scrolls leave the tab selection alone; cleared when the list is idle. */
    var isAutoScrolling: Boolean = false
    /**
     * Must be assigned before fetchData; while it is null no request is made and the shimmer state
     * stays.
     */
    var initModel: GenericDetailsInitModel? = null

    /**
     * Null until the first successful load; afterwards it holds the built snippets plus one
     * trailing spacer.
     */
    private val itemsState = MutableStateFlow<List<UniversalRvData>?>(null)
    val items: StateFlow<List<UniversalRvData>?> = itemsState

    private val headerState = MutableStateFlow<GenericHeaderData?>(null)
    val header: StateFlow<GenericHeaderData?> = headerState

    /**
     * Not replayed: an action emitted with no collector is dropped, and up to five emissions
     * buffer ahead of a slow collector before emit suspends.
     */
    private val actionFlow = MutableSharedFlow<ActionItemData?>(extraBufferCapacity = 5)
    val actions: SharedFlow<ActionItemData?> = actionFlow.asSharedFlow()

    private val bottomContainerState = MutableStateFlow<GenericDetailsBottomContainer?>(null)
    val bottomContainer: StateFlow<GenericDetailsBottomContainer?> = bottomContainerState

    private val ncvState = MutableStateFlow<NCVState>(NCVState.Shimmer2.instance)
    val ncv: StateFlow<NCVState> = ncvState

    private val footerState = MutableStateFlow<UniversalRvData?>(null)
    val footer: StateFlow<UniversalRvData?> = footerState.asStateFlow()

    /**
     * The data of the most recent successful fetch, set even when that data is null.
     */
    var lastResponse: GenericDetailListingResponse? = null

    private var fetchJob: Job? = null

    /**
     * A LiveData rather than a flow, so it is written with postValue from the IO coroutine.
     */
    val pageConfig = MutableLiveData<PageConfig>()

    fun fetchData(postBody: Map<String, String>?) {
        // Cancels the previous load, if any, so two loads are not left running at once.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(CrashLogger.loggingHandler + Dispatchers.IO) {

            // Deeplink params come from initModel and the post body from the caller; either one,
            // if missing, becomes an empty map.
            val response = initModel?.let {
                repository.fetchResults(
                    url = it.url,
                    request = GenericDetailListingRequest(
                        deeplink_params = initModel?.deeplinkParams ?: HashMap(),
                        post_body = postBody ?: HashMap()
                    )
                )
            }

            // A null response and any status other than success or error leave every state
            // unchanged.
            when (response?.status) {
                Resource.Status.SUCCESS -> {
                    ncvState.value = NCVState.Empty.instance
                    val model = response.data
                    model?.page_config?.let {
                        // postValue is needed because this runs on an IO thread, where setting a
                        // LiveData value directly throws.
                        pageConfig.postValue(
                            PageConfig(
                                bgColor = it.bg_color?.toColorData()
                            )
                        )
                    }
                    model?.api_common_data?.let {
                        TrackingHelper.trackPageLoaded(it)
                    }
                    lastResponse = model
                    model?.header_data?.let { headerData ->
                        headerState.value = GenericHeaderData(
                            toolbarSnippetData = SnippetCurator.getInstance()
                                .buildNavigationHeaderData(headerData.navigation_header_snippet),
                            billboardSnippetData = SnippetCurator.getInstance().buildBillboardData(headerData.billboard_snippet)
                        )
                    }
                    // Assigned even when absent, so a reply without a bottom container clears the
                    // previous one.
                    bottomContainerState.value = model?.bottom_container?.let {
                        GenericDetailsBottomContainer(
                            button = it.button?.toButtonData(),
                            bgColor = it.bg_color?.toColorData()
                        )
                    }
                    footerState.update {
                        SnippetCurator.getInstance().createFooterData(model?.footer_snippet)
                    }
                    val items = SnippetCurator.getInstance()
                        .buildSnippets(model?.results)
                        .apply {
                            // The trailing spacer is sized by the first matching case. A footer
                            // with a top container gets size_64 even if a bottom container also
                            // exists. A bottom container or any other footer gets size50, and
                            // otherwise size_24.
                            add(
                                EmptySnippetData(
                                    height = when {
                                        model?.footer_snippet?.footer_type_1?.top_container != null ->
                                            ResourceUtils.getDimensionPixelSize(R.dimen.size_64)
                                        model?.bottom_container != null ->
                                            ResourceUtils.getDimensionPixelSize(R.dimen.size50)
                                        model?.footer_snippet != null ->
                                            ResourceUtils.getDimensionPixelSize(R.dimen.size50)
                                        else -> ResourceUtils.getDimensionPixelSize(R.dimen.size_24)
                                    }
                                )
                            )
                        }
                    itemsState.value = items

                    // Each page-load action that has a click action fires once after its own delay
                    // in milliseconds; for example, delays 0 and 1500 emit the first at once and
                    // the second 1.5 s later.
                    model?.api_common_data?.page_load_action?.forEach { actionTime ->
                        val time = actionTime.delay.toLong()
                        actionTime?.click_action?.let { actionData ->
                            val action = ActionItemMapper.toActionItemData(actionData)
                            // Launched in viewModelScope, not as a child of fetchJob, so a later
                            // fetchData does not cancel actions already scheduled.
                            viewModelScope.launch {
                                delay(time)
                                actionFlow.emit(action)
                            }
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    // Only the no-content state changes; items, header and footer from an earlier
                    // success stay as they were.
                    ncvState.value = NCVState.TypeError()
                }
                else -> {}
            }
        }
    }
}
