/*
 * Drives a paged generic listing screen on top of GenericListingViewModel2. The base class calls
 * buildRequest for each fetch and passes the response to the build* hooks, which turn it into list
 * items, header, footer and common data. The postback params from one response are carried into
 * the next request as its cursor. FilterManager callbacks are routed through this class: scroll
 * and modal-filter requests go to shared flows for the UI, and filter changes trigger a
 * FILTER-type refresh.
 */
package com.application.zomato.gooutandroid.genericListing

import androidx.lifecycle.viewModelScope
import com.application.edition.commons.discovery.FilterManager
import com.application.edition.commons.edData.GenericListingInitModel
import com.application.edition.commons.filters.ModalFilterBottomSheet
import com.application.edition.commons.filters.type2.DtModalFilterType2BottomSheetData
import com.application.edition.commons.genericListing.GenericListingViewModel2
import com.application.edition.commons.utils.StoredPropertyUtils
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.filters.common.FilterListProvider
import com.application.zomato.eduikit.shimmer.typegeneric.EdImageTextSnippetTypeGShimmerData
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.quavaren.snippetregistrykt.protos.ApiCommonData
import com.quavaren.snippetregistrykt.protos.GenericListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericListingsResponse
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GenericListingViewModel(
    repository: GenericListingRepo,
    val filterManager: FilterManager,
) : GenericListingViewModel2(repository) {

    /**
     * Exposes the constructor repository under its concrete GenericListingRepo type.
     */
    val listingRepository: GenericListingRepo = repository

    // --- Configuration ---
    var initModel: GenericListingInitModel? = null
    /**
     * The base class is given the init model's url here, while requests use layoutType. Both are
     * null until initModel is set.
     */
    override fun getLayoutType(): String? = initModel?.url

    // --- State Variables ---
    var postbackParams: String? = null
    /**
     * Sent as-is in every request, used to look up the filter post keys, and reported to
     * FilterManager as its layout type.
     */
    var filterQuery: String = ""

    /** The listing's own layout key, the query a tab without an id refreshes with. */
    val layoutTypeKey: String
        get() = initModel?.layoutType ?: noLayoutType
    var requestParams: Map<String, String>? = null

    // --- Pagination & Logic Implementation ---

    override fun isTerminalResponse(data: Any?): Boolean {
        val response = data as? GenericListingsResponse
        return response?.has_more ?: false
    }

    /**
     * Query params fall back in order: the caller's map, then the tap action's post_body, then the
     * deeplink params, then an empty map. For example, a null argument with no tap action but
     * deeplink params {"a":"1"} sends {"a":"1"}. A missing postback or layout type is sent as an
     * empty string.
     */
    override fun buildRequest(queryParams: Map<String, String>?): Any? {
        return GenericListingsRequest(
            initModel?.layoutType.orEmpty(),
            postbackParams ?: "",
            queryParams ?:
                initModel?.apiCallOnTapActionData?.post_body
                ?: initModel?.deeplinkParams ?: emptyMap(),
            requestType,
            filterManager.getPostKeys(filterQuery) ?: emptyList(),
            filterQuery,
            StoredPropertyUtils.getMergedProperties()
        )
    }

    /**
     * Overwrites postbackParams on every build, so the next buildRequest pages from this response.
     * A null or non-matching response clears it, and the next request then sends "".
     */
    override fun buildItems(data: Any?): List<UniversalRvData> {
        val response = data as? GenericListingsResponse
        this.postbackParams = response?.postback_params
        return SnippetCurator.instance.buildSnippets(response?.results)
    }

    /**
     * Always returns a header object. Each of its three parts comes from the response's
     * header_data, or from null input when the response is missing.
     */
    override fun buildHeaderData(data: Any?): GenericHeaderData? {
        val response = data as? GenericListingsResponse
        val curator = SnippetCurator.instance
        val billboard = curator.buildBillboardData(response?.header_data?.billboard_snippet)
        val navHeader = curator.buildNavigationHeaderData(response?.header_data?.navigation_header_snippet)
        val toolbar = SearchToolbarData.fromHeader(response?.header_data, isSearchEnabled = false)
        return GenericHeaderData(navHeader, billboard, toolbar)
    }

    override fun buildFooterItem(data: Any?): UniversalRvData? {
        val response = data as? GenericListingsResponse
        return SnippetCurator.instance.createFooterData(response?.footer_snippet)
    }

    override fun extractCommonData(data: Any?): ApiCommonData? {
        return (data as? GenericListingsResponse)?.api_common_data
    }

    // Shimmer placeholders shown while the listing loads.
    override fun getShimmerItems(): MutableList<UniversalRvData> {
        // Six identical placeholders. A new mutable list is built on each call.
        val shimmers = listOf(
            EdImageTextSnippetTypeGShimmerData(),
            EdImageTextSnippetTypeGShimmerData(),
            EdImageTextSnippetTypeGShimmerData(),
            EdImageTextSnippetTypeGShimmerData(),
            EdImageTextSnippetTypeGShimmerData(),
            EdImageTextSnippetTypeGShimmerData(),
        )
        return shimmers.toMutableList()
    }
    override fun onFilterItemsLoaded(data: ArrayList<*>) {
        // Items that are not FilterListProvider are dropped before the selection is replaced.
        filterManager.replaceSelectedFilters(ArrayList(data.filterIsInstance<FilterListProvider>()))
    }

    init {
        repository.initModel = initModel
    }

    /**
     * Created with no replay and no buffer, so an emit made while nothing is collecting is lost,
     * not delivered later.
     */
    private val modalFiltersFlow = MutableSharedFlow<ModalFilterBottomSheet.ModalFiltersData>()
    val modalFilters = modalFiltersFlow.asSharedFlow()

    private val scrollPositionFlow = MutableSharedFlow<Int>()
    val scrollPositions = scrollPositionFlow.asSharedFlow()

    init {
        // This init block comes after the flow properties, so both flows already exist when the
        // listener is installed. Each callback emits on viewModelScope, so emissions stop once the
        // view model is cleared.
        filterManager.listener = object : FilterManager.FilterListener {
            override fun scrollToPosition(position: Int) {
                viewModelScope.launch {
                    scrollPositionFlow.emit(position)
                }
            }
            override fun openModalFilterBottomSheet(modalFiltersData: ModalFilterBottomSheet.ModalFiltersData) {
                viewModelScope.launch {
                    modalFiltersFlow.emit(modalFiltersData)
                }
            }
            override fun showModalType2Filters(data: DtModalFilterType2BottomSheetData?) {}

            override fun getLayoutType(): String = filterQuery

            override fun onFiltersChanged() {
                // The request type is set first so the refresh's buildRequest sends FILTER, not
                // the previous type.
                requestType = RequestType.REQUEST_TYPE_FILTER
                refreshData()
            }
        }
    }
}
