/*
 * Builds ZMoney requests and turns each ZMoneyResponse into header, button, snippet and shimmer
 * items for the GenericListingViewModel2 listing. The overrides are hooks that the base class
 * calls. Two pieces of state pass from call to call: postbackParams, saved by onResponseSuccess
 * and sent by the next buildRequest, and requestType, switched to filter mode when the
 * FilterManager reports a change. Set initModel before the first request; until it is set, both
 * buildRequest and getLayoutType fall back to empty params and the landing path.
 */
package com.application.zomato.gooutandroid.zmoney

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.discovery.FilterManager
import com.application.edition.commons.filters.ModalFilterBottomSheet
import com.application.edition.commons.filters.type2.DtModalFilterType2BottomSheetData
import com.application.edition.commons.genericListing.GenericListingViewModel2
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.filters.common.FilterListProvider
import com.application.zomato.eduikit.shimmer.typegeneric.EdImageTextSnippetTypeGShimmerData
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.toButtonData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.ZMoneyRequest
import com.quavaren.snippetregistrykt.protos.ZMoneyResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ZMoneyViewModel(
    repository: ZMoneyRepository,
    val filterManager: FilterManager
): GenericListingViewModel2(repository) {

    /**
     * Null until the first successful response; buildRequest then sends an empty string.
     */
    private var postbackParams: String? = null
    private val pageConfigLiveData = MutableLiveData<ZMoneyResponse.PageConfig>()
    val pageConfig: LiveData<ZMoneyResponse.PageConfig> = pageConfigLiveData
    /**
     * No replay or buffer: an emit with no collector is dropped, and with collectors it suspends
     * until they take it.
     */
    val scrollPositions = MutableSharedFlow<Int>()
    val scrollPositionFlow = scrollPositions.asSharedFlow()

    var initModel: ZMoneyInitModel? = null
    /**
     * The listener is set in init, so filter changes made through filterManager reach this view
     * model from construction on.
     */
    init {
        filterManager.listener = object: FilterManager.FilterListener {
            override fun onFiltersChanged() {
                // requestType must be set before refreshData, because the refresh's buildRequest
                // reads it.
                requestType = RequestType.REQUEST_TYPE_FILTER
                refreshData()
            }

            override fun openModalFilterBottomSheet(modalFiltersData: ModalFilterBottomSheet.ModalFiltersData) { }

            override fun showModalType2Filters(data: DtModalFilterType2BottomSheetData?) { }

            override fun scrollToPosition(position: Int) {
                // emit suspends, so it runs in viewModelScope and is cancelled with the view
                // model.
                viewModelScope.launch {
                    scrollPositions.emit(position)
                }
            }

            override fun getLayoutType(): String = this@ZMoneyViewModel.noLayoutType
        }
    }

    /**
     * Example: deeplinkParams {page_type: onboarding} with no earlier success gives
     * postback_params "", post_body {page_type: onboarding}, the current requestType and the
     * selected filter keys. The map argument is not used.
     */
    override fun buildRequest(map: Map<String, String>?): ZMoneyRequest {
        val deeplinkParams = initModel?.deeplinkParams ?: mapOf()
        val selectedFilterKeys = filterManager.getPostKeys(noLayoutType) ?: emptyList()
        // This local shadows the field, turning null into "".
        val postbackParams = postbackParams ?: ""
        val _requestType = requestType
        return ZMoneyRequest(
            postback_params = postbackParams,
            post_body = deeplinkParams,
            request_type = _requestType,
            post_filters = selectedFilterKeys
        )
    }

    /**
     * Only the page config is published on failure, and it is null when the response is missing or
     * of another type.
     */
    override fun onResponseFailure(response: Any?) {
        val apiResponse = response as? ZMoneyResponse
        pageConfigLiveData.value = apiResponse?.page_config
    }

    override fun buildButtonData(response: Any?): ButtonData? =
        (response as? ZMoneyResponse)?.primary_button?.toButtonData()

    /**
     * Six placeholder items; getSavedItems below builds seven of the same kind.
     */
    override fun getShimmerItems(): MutableList<UniversalRvData> {
        return mutableListOf<UniversalRvData>().apply {
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
        }
    }

    override fun buildItems(response: Any?): MutableList<UniversalRvData> =
        SnippetCurator.getInstance().buildSnippets((response as? ZMoneyResponse)?.results)

    /**
     * Example: page_type onboarding gives the onboarding path. Landing, any other value, a missing
     * key or a null initModel all give the landing path.
     */
    override fun getLayoutType(): String {
        val type = initModel?.deeplinkParams?.get(ZMoneyInitModel.Z_MONEY_PAGE_TYPE)
        return when(type) {
            ZMoneyInitModel.Z_MONEY_ONBOARDING_PAGE_TYPE -> ZMoneyInitModel.Z_MONEY_ONBOARDING_URL
            ZMoneyInitModel.Z_MONEY_LANDING_PAGE_TYPE -> ZMoneyInitModel.Z_MONEY_LANDING_URL
            else -> ZMoneyInitModel.Z_MONEY_LANDING_URL
        }
    }

    /**
     * Drops every loaded item that is not a FilterListProvider before it replaces the selection.
     */
    override fun onFilterItemsLoaded(data: ArrayList<*>) {
        filterManager.replaceSelectedFilters(ArrayList(data.filterIsInstance<FilterListProvider>()))
    }

    override fun getSavedItems(): MutableList<UniversalRvData> {
        return mutableListOf<UniversalRvData>().apply {
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
        }
    }

    /**
     * Each part is built from header_data; when the response is of another type, all three
     * builders receive null.
     */
    override fun buildHeaderData(response: Any?): GenericHeaderData {
        val apiResponse = response as? ZMoneyResponse
        return GenericHeaderData(
            toolbarSnippetData = SnippetCurator.getInstance().buildNavigationHeaderData(
                apiResponse?.header_data?.navigation_header_snippet
            ),
            billboardSnippetData = SnippetCurator.getInstance().buildBillboardData(
                apiResponse?.header_data?.billboard_snippet
            ),
            fallbackToolbarData = SearchToolbarData.fromHeaderWithBackButton(
                apiResponse?.header_data
            )
        )
    }

    override fun extractCommonData(response: Any?) = (response as? ZMoneyResponse)?.api_common_data

    override fun isTerminalResponse(response: Any?) = (response as? ZMoneyResponse)?.has_more ?: false

    /**
     * The stored postback is sent by the next buildRequest, and a response without one clears it
     * to null.
     */
    override fun onResponseSuccess(response: Any?) {
        val apiResponse = response as? ZMoneyResponse
        postbackParams = apiResponse?.postback_params
    }
}
