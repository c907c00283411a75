/*
 * Backs a hubs listing on top of GenericListingViewModel2 by turning each HubsResponse into a
 * header (navigation bar plus billboard) and snippet items. Each HubsRequest is built from a
 * stored request that the layout type, hub id and request type setters keep updated. A
 * FilterManager is wired in at construction. Its callbacks are re-emitted as shared-flow events,
 * and a filter change switches the request type to filter and refreshes. Observers registered in
 * init apply stored properties from the last response and push new filter items to the filter
 * manager. Postback params from each successful response are copied into the stored request for
 * the next call.
 */
package com.application.edition.commons.hubs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.discovery.FilterManager
import com.application.edition.commons.filters.ModalFilterBottomSheet
import com.application.edition.commons.filters.type2.DtModalFilterType2BottomSheetData
import com.application.edition.commons.genericListing.GenericListingViewModel2
import com.application.edition.commons.hubs.repo.HubsRepository
import com.application.edition.commons.utils.StoredPropertyUtils
import com.application.zomato.eduikit.billboardsnippets.hubs.DTHubsBillBoardSnippetData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.navigation.hubs.DTHubsNavigationHeaderSnippetData
import com.application.zomato.eduikit.searchbar.DTSearchBarData
import com.application.zomato.eduikit.searchbar.SearchBarDataMapper
import com.application.zomato.eduikit.shimmer.type4.EdImageTextSnippetType4ShimmerData
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.filters.common.FilterListProvider
import com.quavaren.snippetregistrykt.protos.ApiCommonData
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.ColorToken
import com.quavaren.snippetregistrykt.protos.HubsRequest
import com.quavaren.snippetregistrykt.protos.HubsResponse
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class HubsViewModel(
    repository: HubsRepository,
    val filterManager: FilterManager,
) : GenericListingViewModel2(repository) {

    /**
     * buildHeaderData writes the mapped search bar here on every header build, including null when
     * the response has none.
     */
    private val searchBarLiveData = MutableLiveData<DTSearchBarData?>()
    val searchBarData: LiveData<DTSearchBarData?> = searchBarLiveData

    /**
     * onResponseSuccess clears this; no code in this class sets it to a value.
     */
    var pendingRequestType: RequestType? = null

    /** Set while a next page is on its way; a failed load clears it so paging can retry. */
    var isLoadingMore: Boolean = false

    /**
     * Created with default arguments, so it has no replay and no buffer. A position emitted while
     * nothing collects is dropped, and emit suspends until every collector has taken it.
     */
    private val scrollPositionFlow = MutableSharedFlow<Int>()

    val scrollPositions: SharedFlow<Int> = scrollPositionFlow.asSharedFlow()

    private val modalFiltersFlow = MutableSharedFlow<ModalFilterBottomSheet.ModalFiltersData>()

    val modalFilters: SharedFlow<ModalFilterBottomSheet.ModalFiltersData> = modalFiltersFlow.asSharedFlow()

    val items2 = ArrayList<UniversalRvData>()

    init {
        // Starts with an empty request because the setters below only copy a non-null stored
        // request. Without it, layout type, hub id and request type would never reach the request.
        hubsRequest = HubsRequest()

        // Emits run in viewModelScope coroutines, so FilterManager can call these callbacks
        // without suspending.
        filterManager.listener = object : FilterManager.FilterListener {
            override fun openModalFilterBottomSheet(modalFiltersData: ModalFilterBottomSheet.ModalFiltersData) {
                viewModelScope.launch { modalFiltersFlow.emit(modalFiltersData) }
            }

            override fun showModalType2Filters(data: DtModalFilterType2BottomSheetData?) {
            }

            override fun scrollToPosition(position: Int) {
                viewModelScope.launch { scrollPositionFlow.emit(position) }
            }

            // This resolves to the mutable layoutType property of the view model, not the fixed
            // path returned by the class's getLayoutType override.
            override fun getLayoutType(): String {
                return layoutType
            }

            // Setting requestType first rewrites request_type in the stored request to "filter"
            // before the refresh starts.
            override fun onFiltersChanged() {
                requestType = RequestType.REQUEST_TYPE_FILTER
                refreshData()
            }

        }

        // The emitted list is not read. Stored properties come from lastResponse's common data,
        // and each one is applied in order.
        items.observeForever { data ->
            extractCommonData(lastResponse)?.stored_properties?.let {
                it.forEach { property -> StoredPropertyUtils.applyStoredProperty(property) }
            }
        }

        // Only FilterListProvider entries are passed on, with a null list becoming empty. They are
        // sent together with the current hub layout type and the filters taken from the current
        // items value.
        filterItems.observeForever { data ->
            filterManager.refreshFilterData(
                filterItems = data.orEmpty().filterIsInstance<FilterListProvider>(),
                layoutType = layoutType,
                responseFilters = items.value.getFiltersList().orEmpty()
            )
        }
    }

    //region get data.
    override fun getShimmerItems(): List<UniversalRvData> {
        return arrayListOf(EdImageTextSnippetType4ShimmerData(), EdImageTextSnippetType4ShimmerData())
    }

    /**
     * Returns the same two shimmer placeholders as getShimmerItems.
     */
    override fun getSavedItems(): List<UniversalRvData> {
        return arrayListOf(EdImageTextSnippetType4ShimmerData(), EdImageTextSnippetType4ShimmerData())
    }

    /**
     * Fixed path, separate from the layoutType property that is sent in the request.
     */
    override fun getLayoutType(): String {
        return "gw/consumer/hub_mode"
    }

    override fun getDisplayedItems(): List<UniversalRvData> {
        return items2
    }
    //endregion

    override fun buildHeaderData(it: Any?): GenericHeaderData? {
        // A null response passes through and leaves every header field null. A non-null value of
        // another type throws ClassCastException.
        val mappedData = it as HubsResponse?

        val bgImage = mappedData?.header_data?.bg_image?.toImageData(null)
        val bgGradient = mappedData?.header_data?.bg_gradient?.toGradientColorDataSimple()

        val searchBarData = mappedData?.header_data?.search_bar?.let {
            SearchBarDataMapper.toSearchBarData(it, 3)
        }
        // Set on every build, so a response without a search bar clears the previously published
        // one.
        searchBarLiveData.value = searchBarData
        // handleSearchBar is true only when the response carries a search bar.
        val billboardSnippet = DTHubsBillBoardSnippetData(
            bgImageData = bgImage,
            bgGradient = bgGradient,
            titleData = mappedData?.header_data?.title?.toZTextData(),
            // The suffix icon is shown separately, so it is stripped from the subtitle text
            subtitleData = mappedData?.header_data?.subtitle?.copy(suffix_icon = null)?.toZTextData(),
            snippets = SnippetCurator.getInstance().buildSnippets(
                mappedData?.header_data?.snippets
            ),
            subtitleIconData = mappedData?.header_data?.subtitle?.suffix_icon?.toIconData(),
            subtitleClickAction = mappedData?.header_data?.subtitle?.click_action?.toActionItemData(),
            handleSearchBar = mappedData?.header_data?.search_bar != null
        )

        // hideRightImageOnCollapse uses the same search-bar check as the billboard.
        val navBarSnippet = DTHubsNavigationHeaderSnippetData(
            leftIcon = mappedData?.header_data?.toolbar?.left_icon?.toIconData(),
            titleData = mappedData?.header_data?.toolbar?.left_title.toZTextData(),
            rightImage = mappedData?.header_data?.toolbar?.profile_image?.toImageData(null),
            hideRightImageOnCollapse = mappedData?.header_data?.search_bar != null,
            rightImageClickActionData = mappedData?.header_data?.toolbar?.image_click_action?.toActionItemData()
        )
        // The background token is the same for every response.
        navBarSnippet.bgColor = Color(token = ColorToken.COLOR_BACKGROUND_PRIMARY).toColorData()
        navBarSnippet.shouldUseDecoration = false

        return GenericHeaderData(navBarSnippet, billboardSnippet)
    }

    override fun buildItems(it: Any?): List<UniversalRvData?>? {
        // A null response hands null results to the curator.
        val mappedData = it as HubsResponse?
        return SnippetCurator.getInstance().buildSnippets(
            mappedData?.results
        )
    }

    override fun buildRequest(postBody: Map<String, String>?): Any {
        // The post body is taken from the argument first, then the stored request's previous body,
        // then an empty map. For example, a refresh with a null body resends the last body.
        val body = postBody ?: hubsRequest?.post_body ?: emptyMap()
        // Works on a copy, so the stored request is not changed here. Optional params and merged
        // stored properties are recomputed on each call. A null stored request falls back to a
        // fresh HubsRequest without layout type or hub id.
        return (hubsRequest ?: HubsRequest()).copy(
            post_body = body,
            optional_params = filterManager.getPostKeys(layoutType).orEmpty(),
            stored_properties = StoredPropertyUtils.getMergedProperties()
        )
    }

    override fun extractCommonData(it: Any?): ApiCommonData? {
        return (it as HubsResponse?)?.api_common_data
    }

    /**
     * The JVM getter is renamed because the class also overrides a getLayoutType() function, whose
     * signature would clash with this property's default getter.
     */
    @get:JvmName("getHubLayoutType")
    var layoutType: String = ""
        set(value) {
            field = value
            // The new value is copied into the stored request so that later buildRequest calls
            // send it.
            hubsRequest = hubsRequest?.copy(layout_type = value)
        }
    var hubId: String = ""
        set(value) {
            field = value
            hubsRequest = hubsRequest?.copy(hub_id = value)
        }
    /**
     * Each type is written into the request as a string; DEFAULT is sent as "load_more", and
     * SEARCH, UNSPECIFIED and FETCH_FNF are sent as an empty string.
     */
    override var requestType: RequestType = RequestType.REQUEST_TYPE_INITIAL
        set(value) {
            // With no else branch, this when expression has to cover every RequestType constant,
            // so adding a constant means adding a mapping here.
            field = value
            hubsRequest = hubsRequest?.copy(
                request_type = when (value) {
                    RequestType.REQUEST_TYPE_INITIAL -> "initial"
                    RequestType.REQUEST_TYPE_TAB_SWITCH -> "tab_switch"
                    RequestType.REQUEST_TYPE_FILTER -> "filter"
                    RequestType.REQUEST_TYPE_LOAD_MORE, RequestType.REQUEST_TYPE_DEFAULT -> "load_more"
                    RequestType.REQUEST_TYPE_SEARCH, RequestType.REQUEST_TYPE_UNSPECIFIED, RequestType.REQUEST_TYPE_FETCH_FNF -> ""
                    RequestType.REQUEST_TYPE_PULL_TO_REFRESH -> "pull_to_refresh"
                    RequestType.REQUEST_TYPE_REFRESH -> "refresh"
                }
            )
        }
    val emptyParams: Map<String, String> = emptyMap()
    private val extraParams = HashMap<String, String>()

    /**
     * Returns the response's has_more flag. A null response gives false.
     */
    override fun isTerminalResponse(it: Any?): Boolean {
        return (it as HubsResponse?)?.has_more ?: false
    }

    override fun onResponseSuccess(it: Any?) {
        (it as HubsResponse?)?.postback_params?.let {
            hubsRequest = hubsRequest?.copy(postback_params = it)
        }
        pendingRequestType = null
    }

    override fun onItemsLoaded(list: List<*>?) {
        list?.filterIsInstance<FilterListProvider>()
            .orEmpty()
            .takeIf { it.isNotEmpty() }
    }

    companion object
}
