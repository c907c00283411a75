package com.zomato.android.zcommons.v2_filters.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.utils.FiltersUtils
import com.zomato.android.zcommons.v2_filters.data.FilterSection
import com.zomato.android.zcommons.v2_filters.data.Header
import com.zomato.android.zcommons.v2_filters.data.ShowMoreV2FiltersInitModel
import com.zomato.android.zcommons.v2_filters.data.UpdateDynamicFiltersActionData
import com.zomato.android.zcommons.v2_filters.data.V2FiltersBottomSheetInitModel
import com.zomato.android.zcommons.v2_filters.data.ZFilterContainerWrapperData
import com.zomato.android.zcommons.v2_filters.repo.V2FiltersRepositoryImpl
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.ApiCallback
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.filters.base.FilterShimmerPayload
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.filters.type6.PillData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import ticketnew.android.ui.R

/**
 * View model of the filters bottom sheet. The sheet's sections come from the init model (kept in
 * [getV2FiltersInitModelLD], so later updates replace it there); each section is listed as its
 * marker row ([ZFilterContainerWrapperData]) followed by its filters. A tab of the sheet's tab
 * snippet opens one section on the show-more page, and back closes it again.
 *
 * Taps on filters change their applied state in place; a filter whose tap carries an api call
 * sends the sheet's applied filters to that url, with the other sections shimmering and the
 * bottom buttons locked until the reply, whose actions then update or refresh the sections.
 * Apply and clear hand the result to the page that opened the sheet ([FiltersUtils]).
 */
open class V2FiltersBottomSheetViewModelImpl(
    initModel: V2FiltersBottomSheetInitModel? = null,
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
    private val filterUtils: FiltersUtils?,
    private val filterRepo: V2FiltersRepositoryImpl
) : ViewModel(), TabSnippetInteraction {

    companion object {
        /** Action whose [UpdateDynamicFiltersActionData] replaces the sections it names. */
        const val ACTION_UPDATE_DYNAMIC_FILTERS = "update_dynamic_filters"

        /** Action whose [UpdateDynamicFiltersActionData] replaces all of the sheet's sections. */
        const val ACTION_REFRESH_V2_FILTERS = "refresh_v2_filters"
    }

    private val v2FiltersInitModelLD = MutableLiveData<V2FiltersBottomSheetInitModel?>(initModel)

    val headerLD = MutableLiveData<Header?>()
    val filterSectionListLD = MutableLiveData<List<UniversalRvData>>()

    /** The main list's items changed in place; the whole list is redrawn. */
    val universalListUpdateEvent = SingleLiveEvent<Boolean>()
    val baseTabSectionSelectedLD = MutableLiveData<BaseTabSectionData>()
    val baseTabSectionUnSelectedLD = MutableLiveData<BaseTabSectionData>()
    val showToastLD = SingleLiveEvent<String>()
    val updateHeaderAndFooterStateLD = MutableLiveData<UpdateHeaderAndFooterState>()
    val updateItemEvent = SingleLiveEvent<UpdateItemRangeData?>()

    /** Children of a horizontal row to replace; the sheet's own sections are flat, so only rows built elsewhere use it. */
    val updateSectionItemsEvent = SingleLiveEvent<UpdateSectionItemsData?>()

    /** The last shimmer change for the main list; kept, so a resumed sheet applies it again. */
    val updateShimmerItemEvent = MutableLiveData<FilterShimmerPayload>()
    val openShowMoreV2FiltersLD = SingleLiveEvent<ShowMoreV2FiltersInitModel?>()
    val overlayLD = MutableLiveData<Boolean>()
    val moveToScrollPosition = SingleLiveEvent<Int?>()

    val showMoreV2FiltersListLD = MutableLiveData<List<UniversalRvData>>()

    /** Position of the show-more page's item that changed in place. */
    val showMoreUniversalListUpdateEvent = SingleLiveEvent<Int>()

    /** The last shimmer change for the show-more page's items. */
    val updateShowMoreItemEvent = MutableLiveData<FilterShimmerPayload>()

    /** The section open on the show-more page, null while the main list shows. */
    var activeShowMoreSectionId: String? = null

    /** The section of the last filter the user tapped (or whose show-more page was opened). */
    var interactedSectionId: String? = null

    private var mainHeader: Header? = null
    private var showMoreHeader: Header? = null
    private var showMoreBackPressApiData: ApiCallActionData? = null
    private var hasShowMoreChanges = false
    private var scrollPosition: Int? = null
    private var isBottomButtonEnabled = true
    private var shimmerStatus: FilterShimmerPayload? = null

    /** The keys applied when the sheet opened or was last applied. */
    private var baseAppliedKeys: HashSet<String>? = null

    private val sectionItemsMap = LinkedHashMap<String?, MutableList<UniversalRvData>>()
    private val sectionItemLimitMap = HashMap<String?, Int>()
    private val filterItemsMap = HashMap<String?, FilterObject.FilterItem>()
    private val currentItems = ArrayList<UniversalRvData>()
    private val showMoreItems = ArrayList<UniversalRvData>()

    fun getV2FiltersInitModelLD(): MutableLiveData<V2FiltersBottomSheetInitModel?> = v2FiltersInitModelLD

    fun getFilterRepo(): V2FiltersRepositoryImpl = filterRepo

    fun getSnippetInteractionProvider(): IBaseCommonSnippetInteractionProvider = snippetInteractionProvider

    /** The sheet's clear button: the init model's secondary button. */
    open fun getClearButtonActionData(): ButtonData? = v2FiltersInitModelLD.value?.secondaryActionButtonData

    /**
     * Lists the init model's sections. The applied keys of the first call are the ones apply
     * compares against; a later call (the view made again) keeps them.
     */
    open fun setInitialData() {
        val initModel = v2FiltersInitModelLD.value ?: return
        sectionItemsMap.clear()
        filterItemsMap.clear()
        initModel.filterSections?.forEach { putSection(it) }
        if (baseAppliedKeys == null) baseAppliedKeys = getAppliedFilterKeys()
        mainHeader?.let { headerLD.value = it }
        postFullList()
        postHeaderAndFooterState()
    }

    // ---- sections and items ----

    private fun getSectionId(section: FilterSection): String? = section.config?.id ?: section.id

    private fun putSection(section: FilterSection) {
        val sectionId = getSectionId(section)
        val items = ArrayList<UniversalRvData>()
        section.sectionData?.filterItemList?.forEach { filter ->
            if (filter.isHidden) return@forEach
            filterItemsMap[filter.filterID] = filter
            items.add(createFilterItem(filter, sectionId))
        }
        sectionItemsMap[sectionId] = items
    }

    /** A filter as a pill of its section; its tap runs the action for the state it is in. */
    private fun createFilterItem(filter: FilterObject.FilterItem, sectionId: String?): BaseFilterItem = PillData(
        id = filter.filterID,
        titleData = filter.textData,
        postKey = filter.key,
        clickAction = if (filter.isApplied) filter.unSelectedActionData else filter.selectedActionData,
        isApplied = filter.isApplied,
        isDisabled = filter.isDisabled,
        sectionId = sectionId,
    )

    /** The section's items the main list shows: all of them, or the first ones up to its limit. */
    private fun getVisibleItems(sectionId: String?, items: List<UniversalRvData>): List<UniversalRvData> =
        sectionItemLimitMap[sectionId]?.let { items.take(it) } ?: items

    private fun postFullList() {
        currentItems.clear()
        sectionItemsMap.forEach { (sectionId, items) ->
            currentItems.add(ZFilterContainerWrapperData(sectionId))
            currentItems.addAll(getVisibleItems(sectionId, items))
        }
        filterSectionListLD.value = ArrayList(currentItems)
    }

    private fun getAppliedFilterItems(): List<FilterObject.FilterItem> = filterItemsMap.values.filter { it.isApplied }

    private fun getAppliedFilterKeys(): HashSet<String> = getAppliedFilterItems().mapNotNullTo(HashSet()) { it.key }

    /** Notifies the rows showing item: in the main list and, when its section is open there, the show-more page. */
    private fun notifyItemChanged(item: UniversalRvData) {
        val index = currentItems.indexOfFirst { it === item }
        if (index != -1) {
            updateItemEvent.value = UpdateItemRangeData(index, index, listOf(item), ignoreScreenRefresh = true)
        }
        val showMoreIndex = showMoreItems.indexOfFirst { it === item }
        if (showMoreIndex != -1) {
            showMoreUniversalListUpdateEvent.value = showMoreIndex
        }
    }

    private fun setFilterItemApplied(item: BaseFilterItem, applied: Boolean) {
        item.isApplied = applied
        filterItemsMap[item.id]?.isApplied = applied
        filterItemsMap[item.id]?.let { item.clickAction = if (applied) it.selectedActionData else it.unSelectedActionData }
        notifyItemChanged(item)
        postHeaderAndFooterState()
    }

    // ---- header and footer ----

    private fun postHeaderAndFooterState() {
        val hasChanges = getAppliedFilterKeys() != (baseAppliedKeys ?: HashSet<String>())
        updateHeaderAndFooterStateLD.value = UpdateHeaderAndFooterState(
            header = mainHeader,
            sectionHeader = showMoreHeader,
            isClearButtonEnabled = getAppliedFilterItems().isNotEmpty(),
            isApplyButtonEnabled = isBottomButtonEnabled && hasChanges,
            isApplyButtonClickable = isBottomButtonEnabled,
            showLoader = !isBottomButtonEnabled,
        )
    }

    /** Locks (false) or frees the bottom buttons; the apply loader shows while they are locked. */
    fun updateBottomButtonState(enable: Boolean) {
        isBottomButtonEnabled = enable
        postHeaderAndFooterState()
    }

    // ---- shimmer ----

    /**
     * Shimmers (or stops shimmering) the filters of the included sections (all when null) that
     * are not excluded, and hands the change to the pages.
     */
    fun updateShimmerStatus(excludedSectionIds: HashSet<String>?, includedSectionIds: HashSet<String>?, showShimmer: Boolean) {
        val status = FilterShimmerPayload(excludedSectionIds, includedSectionIds, showShimmer)
        shimmerStatus = status
        sectionItemsMap.values.forEach { items -> items.forEach { applyShimmerStatus(it, status) } }
        updateShimmerItemEvent.value = status
        if (activeShowMoreSectionId != null) {
            updateShowMoreItemEvent.value = status
        }
    }

    private fun applyShimmerStatus(item: UniversalRvData, status: FilterShimmerPayload) {
        val filterItem = item as? BaseFilterItem ?: return
        val sectionId = filterItem.sectionId
        if (status.includedSectionIds != null && sectionId !in status.includedSectionIds) return
        if (status.excludedSectionIds?.contains(sectionId) == true) return
        filterItem.showShimmer = status.showShimmer
    }

    /** An item a page's adapter has taken in: it gets the current shimmer state. */
    fun onItemsUpdated(item: UniversalRvData) {
        shimmerStatus?.let { applyShimmerStatus(item, it) }
    }

    // ---- filter taps and api calls ----

    /** A tap on a filter: it is applied or unapplied, then its click action runs. */
    fun onFilterSnippetItemClicked(item: BaseFilterItem?) {
        item ?: return
        if (item.isDisabled == true || item.showShimmer == true) return
        interactedSectionId = item.sectionId
        if (item.sectionId != null && item.sectionId == activeShowMoreSectionId) hasShowMoreChanges = true
        setFilterItemApplied(item, item.isApplied != true)
        handleClickActionOnFilterSnippetItemClicked(item)
    }

    /** An api call sends the sheet's state to its url; any other action goes to the action handling. */
    open fun handleClickActionOnFilterSnippetItemClicked(item: BaseFilterItem?) {
        val clickAction = item?.clickAction ?: return
        val apiCallActionData = clickAction.actionData as? ApiCallActionData
        if (apiCallActionData != null) {
            val requestBody = HashMap<String, Any>()
            createRequestBodyMap(requestBody, apiCallActionData)
            handleStartedApiCallAction()
            filterRepo.makeApiCall(apiCallActionData.url, requestBody, getDynamicDishFiltersApiCallBackOnFilterItemClick(item))
        } else {
            onActionItemClicked(clickAction, false)
        }
    }

    /** The request body of the sheet's api calls: the action's postback params and payload, the applied filter keys and the section acted on. */
    fun createRequestBodyMap(requestBody: HashMap<String, Any>, data: ApiCallActionData?) {
        data?.postbackParams?.let { requestBody["postback_params"] = it }
        data?.additionalPayload?.let { requestBody.putAll(it) }
        requestBody["applied_filters"] = ArrayList(getAppliedFilterKeys())
        interactedSectionId?.let { requestBody["interacted_section_id"] = it }
    }

    /** While a call runs, every section but the one acted on shimmers and the bottom buttons are locked. */
    fun handleStartedApiCallAction() {
        updateShimmerStatus(interactedSectionId?.let { hashSetOf(it) }, null, true)
        updateBottomButtonState(enable = false)
    }

    /**
     * The reply's actions run on success; on failure the tapped filter goes back to the state it
     * had before the tap. Either way the shimmer stops and the buttons are freed.
     */
    fun getDynamicDishFiltersApiCallBackOnFilterItemClick(item: BaseFilterItem): ApiCallback<APICallMultiActionResponse> {
        val appliedBeforeTap = item.isApplied != true
        return object : ApiCallback<APICallMultiActionResponse> {
            override fun onSuccess(response: APICallMultiActionResponse) {
                handleApiResponseActions(response)
                updateShimmerStatus(null, null, false)
                updateBottomButtonState(enable = true)
            }

            override fun onFailure(e: Throwable?) {
                setFilterItemApplied(item, appliedBeforeTap)
                showToastLD.value = ResourceUtils.getString(R.string.error_try_again)
                updateShimmerStatus(null, null, false)
                updateBottomButtonState(enable = true)
            }
        }
    }

    private fun handleApiResponseActions(response: APICallMultiActionResponse) {
        val actions = ArrayList<ActionItemData>()
        response.successAction?.let { actions.add(it) }
        response.successActionList?.let { actions.addAll(it) }
        actions.forEach { onActionItemClicked(it, false) }
    }

    /** The sheet's own section updates are handled here; any other action goes to the snippet interaction. */
    fun onActionItemClicked(actionItemData: ActionItemData, isDarkMode: Boolean) {
        when (actionItemData.actionType) {
            ACTION_UPDATE_DYNAMIC_FILTERS -> updateV2ModalFilters(actionItemData.actionData as? UpdateDynamicFiltersActionData)
            ACTION_REFRESH_V2_FILTERS -> refreshBottomSheet(actionItemData.actionData as? UpdateDynamicFiltersActionData)
            else -> snippetInteractionProvider.onActionItemClicked(actionItemData, isDarkMode)
        }
    }

    // ---- section updates ----

    private fun mergeSections(sections: List<FilterSection>?, replaceAll: Boolean) {
        val initModel = v2FiltersInitModelLD.value ?: V2FiltersBottomSheetInitModel()
        val merged = if (replaceAll) ArrayList(sections.orEmpty()) else ArrayList(initModel.filterSections.orEmpty()).also { list ->
            sections?.forEach { section ->
                val index = list.indexOfFirst { getSectionId(it) == getSectionId(section) }
                if (index == -1) list.add(section) else list[index] = section
            }
        }
        v2FiltersInitModelLD.value = initModel.copy(filterSections = merged)
    }

    private fun updateHeader(header: Header?) {
        header ?: return
        mainHeader = header
        if (activeShowMoreSectionId == null) headerLD.value = header
    }

    private fun updateShowMorePage(sectionId: String?) {
        if (sectionId == null || sectionId != activeShowMoreSectionId) return
        showMoreItems.clear()
        showMoreItems.addAll(sectionItemsMap[sectionId].orEmpty())
        showMoreV2FiltersListLD.value = ArrayList(showMoreItems)
    }

    /**
     * Replaces the sections data names. A section whose shown rows keep their count is updated
     * in place (redrawn in full when it is the one open on the show-more page); otherwise the
     * whole list is given again.
     */
    open fun updateV2ModalFilters(data: UpdateDynamicFiltersActionData?) {
        data ?: return
        updateHeader(data.header)
        val sections = data.filterSections
        if (!sections.isNullOrEmpty()) {
            mergeSections(sections, replaceAll = false)
            var needsFullList = false
            sections.forEach { section ->
                val sectionId = getSectionId(section)
                val oldVisibleItems = sectionItemsMap[sectionId]?.let { getVisibleItems(sectionId, it) }
                putSection(section)
                val newVisibleItems = getVisibleItems(sectionId, sectionItemsMap[sectionId].orEmpty())
                val markerIndex = currentItems.indexOfFirst { it is ZFilterContainerWrapperData && it.sectionId == sectionId }
                if (oldVisibleItems == null || markerIndex == -1 || oldVisibleItems.size != newVisibleItems.size) {
                    needsFullList = true
                } else if (newVisibleItems.isNotEmpty()) {
                    newVisibleItems.forEachIndexed { index, item -> currentItems[markerIndex + 1 + index] = item }
                    updateItemEvent.value = UpdateItemRangeData(
                        markerIndex + 1,
                        markerIndex + newVisibleItems.size,
                        newVisibleItems,
                        ignoreScreenRefresh = sectionId == activeShowMoreSectionId
                    )
                }
                updateShowMorePage(sectionId)
            }
            if (needsFullList) postFullList()
        }
        postHeaderAndFooterState()
    }

    /** Replaces all of the sheet's sections with data's and lists them again. */
    open fun refreshBottomSheet(data: UpdateDynamicFiltersActionData?) {
        data ?: return
        updateHeader(data.header)
        mergeSections(data.filterSections, replaceAll = true)
        sectionItemsMap.clear()
        filterItemsMap.clear()
        data.filterSections?.forEach { putSection(it) }
        postFullList()
        updateShowMorePage(activeShowMoreSectionId)
        postHeaderAndFooterState()
    }

    // ---- page refresh (clear button's api) ----

    /** Runs the button's api call under the overlay (its reply's actions refresh the sheet); a button without one runs its action. */
    fun fetchPageData(buttonData: ButtonData?) {
        val clickAction = buttonData?.clickAction ?: return
        val apiCallActionData = clickAction.actionData as? ApiCallActionData
        if (apiCallActionData == null) {
            onActionItemClicked(clickAction, false)
            return
        }
        val requestBody = HashMap<String, Any>()
        createRequestBodyMap(requestBody, apiCallActionData)
        overlayLD.value = true
        updateBottomButtonState(enable = false)
        filterRepo.makeApiCall(apiCallActionData.url, requestBody, PageRefreshApiCallback(this))
    }

    fun onPageRefreshSuccess(response: APICallMultiActionResponse) {
        overlayLD.value = false
        handleApiResponseActions(response)
        updateBottomButtonState(enable = true)
    }

    fun onPageRefreshFailure() {
        overlayLD.value = false
        updateBottomButtonState(enable = true)
        showToastLD.value = ResourceUtils.getString(R.string.error_try_again)
    }

    // ---- apply and clear ----

    /** Hands the applied and removed keys to the page; they become the keys later changes are measured against. */
    fun onApplyClicked() {
        val appliedKeys = getAppliedFilterKeys()
        val removedKeys = HashSet(baseAppliedKeys.orEmpty()).apply { removeAll(appliedKeys) }
        val modalMap = HashMap<String, Any>()
        createRequestBodyMap(modalMap, null)
        filterUtils?.onFiltersAppliedFromDialog(appliedKeys, removedKeys, modalMap, null)
        baseAppliedKeys = appliedKeys
    }

    /** The footer's apply button: applies, and the footer then shows nothing left to apply. */
    fun onApplyButtonClicked() {
        onApplyClicked()
        postHeaderAndFooterState()
    }

    /** Unapplies every filter of the sheet. */
    fun onClearClicked() {
        sectionItemsMap.values.forEach { items ->
            items.forEach { item ->
                val filterItem = item as? BaseFilterItem ?: return@forEach
                if (filterItem.isApplied != true) return@forEach
                filterItem.isApplied = false
                filterItemsMap[filterItem.id]?.isApplied = false
                val showMoreIndex = showMoreItems.indexOfFirst { it === filterItem }
                if (showMoreIndex != -1) showMoreUniversalListUpdateEvent.value = showMoreIndex
            }
        }
        universalListUpdateEvent.value = true
        postHeaderAndFooterState()
    }

    /** The footer's clear button: its api call when it has one (the reply refreshes the sheet), else a clear of all filters. */
    fun onClearButtonClicked() {
        val buttonData = getClearButtonActionData()
        if (buttonData?.clickAction?.actionData is ApiCallActionData) {
            fetchPageData(buttonData)
        } else {
            onClearClicked()
        }
    }

    /** Clears like the clear button and tells the page which filters were cleared. */
    fun onClearAllClicked() {
        val clearedFilters = getAppliedFilterItems()
        onClearButtonClicked()
        filterUtils?.onFilterDialogClearAllClicked(clearedFilters, getClearButtonActionData()?.clickAction)
    }

    // ---- list position ----

    fun setScrollPosition(position: Int) {
        scrollPosition = position
    }

    // ---- tabs and the show-more page ----

    /** A tab opens its section (the tab's id) on the show-more page. */
    override fun onTabSnippetItemClicked(tabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?, pos: Int?) {
        val sectionId = item?.id ?: return
        if (!sectionItemsMap.containsKey(sectionId)) return
        activeShowMoreSectionId = sectionId
        interactedSectionId = sectionId
        showMoreBackPressApiData = item.clickAction?.actionData as? ApiCallActionData
        hasShowMoreChanges = false
        val initModel = v2FiltersInitModelLD.value
        val section = initModel?.filterSections?.firstOrNull { getSectionId(it) == sectionId }
        showMoreHeader = Header(title = section?.sectionData?.sidePanelData?.title, isSectionHeader = true)
        baseTabSectionSelectedLD.value = BaseTabSectionData(sectionId, pos ?: -1, sectionItemLimitMap[sectionId])
        openShowMoreV2FiltersLD.value = ShowMoreV2FiltersInitModel(bgColor = initModel?.bgColor)
        headerLD.value = showMoreHeader
        postHeaderAndFooterState()
    }

    override fun onTabSnippetItemUnSelected(tabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?) {
        val sectionId = item?.id ?: return
        val position = tabSnippetData.items?.indexOf(item) ?: -1
        baseTabSectionUnSelectedLD.value = BaseTabSectionData(sectionId, position, sectionItemLimitMap[sectionId])
    }

    /**
     * A section's tab chosen (position is its place in the tab row): the main list shows all of
     * that section's items, lifting the limit its unselected tab keeps.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onBaseTabSnippetItemClicked(tabId: String?, position: Int, maxItems: Int?, sectionCount: Int?) {
        interactedSectionId = tabId
        sectionItemLimitMap.remove(tabId)
        postFullList()
    }

    /**
     * A section's tab left: the main list shows at most maxItems of its items (sectionCount when
     * no maximum is given, all when neither is), and its show-more page closes.
     */
    fun onBaseTabSnippetItemUnSelected(tabId: String?, maxItems: Int?, sectionCount: Int?) {
        val limit = maxItems ?: sectionCount
        if (limit != null) sectionItemLimitMap[tabId] = limit else sectionItemLimitMap.remove(tabId)
        if (tabId == activeShowMoreSectionId) resetShowMore()
        postFullList()
    }

    /**
     * A section's tab chosen on the show-more page (position is its place in the tab row): the
     * page shows all of that section's items.
     */
    fun onShowMoreBaseTabSnippetItemClicked(tabId: String?, position: Int) {
        if (!sectionItemsMap.containsKey(tabId)) return
        activeShowMoreSectionId = tabId
        interactedSectionId = tabId
        updateShowMorePage(tabId)
    }

    /** A section's tab left on the show-more page: the page closes when that section is the one it shows. */
    fun onShowMoreBaseTabSnippetItemUnSelected(tabId: String?) {
        if (tabId == activeShowMoreSectionId) resetShowMore()
    }

    override fun onTabLayoutScrolled(scrollX: Int) {
        snippetInteractionProvider.onTabLayoutScrolled(scrollX)
    }

    /** The sheet shows no tooltips over its tabs. */
    override fun showTooltip(tooltipData: TooltipActionData, dX: Int, anchorView: View) {
    }

    /** The show-more page is ready: it gets its section's items. */
    fun setShowMorePageInitialData(initModel: ShowMoreV2FiltersInitModel?) {
        initModel ?: return
        updateShowMorePage(activeShowMoreSectionId)
    }

    /** Forgets the show-more page. */
    fun resetShowMore() {
        activeShowMoreSectionId = null
        showMoreHeader = null
        showMoreBackPressApiData = null
        hasShowMoreChanges = false
        showMoreItems.clear()
    }

    /**
     * Back from the show-more page: the main list comes back where it was scrolled to, with the
     * sheet's title. When filters were changed on the page and its tab has an api call, the call
     * tells the server, whose reply updates the sections.
     */
    fun onBackButtonClicked() {
        val sectionId = activeShowMoreSectionId ?: return
        val apiCallActionData = showMoreBackPressApiData
        val hadChanges = hasShowMoreChanges
        resetShowMore()
        baseTabSectionUnSelectedLD.value = BaseTabSectionData(sectionId, -1, sectionItemLimitMap[sectionId])
        headerLD.value = mainHeader
        moveToScrollPosition.value = scrollPosition
        postHeaderAndFooterState()
        if (hadChanges && apiCallActionData != null) {
            interactedSectionId = sectionId
            val requestBody = HashMap<String, Any>()
            createRequestBodyMap(requestBody, apiCallActionData)
            handleStartedApiCallAction()
            filterRepo.makeApiCall(apiCallActionData.url, requestBody, BackPressApiCallback(this))
        }
    }

    fun onBackPressApiCallSuccess(response: APICallMultiActionResponse) {
        handleApiResponseActions(response)
        updateShimmerStatus(null, null, false)
        updateBottomButtonState(enable = true)
    }

    fun onBackPressApiCallFailure() {
        showToastLD.value = ResourceUtils.getString(R.string.error_try_again)
        updateShimmerStatus(null, null, false)
        updateBottomButtonState(enable = true)
    }

    @Suppress("UNCHECKED_CAST")
    class ViewModelFactory(
        private val initModel: V2FiltersBottomSheetInitModel,
        private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        private val filterUtils: FiltersUtils?,
        private val filterRepo: V2FiltersRepositoryImpl
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return V2FiltersBottomSheetViewModelImpl(
                initModel, snippetInteractionProvider, filterUtils, filterRepo
            ) as T
        }
    }
}
