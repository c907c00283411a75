/*
 * Holds the search page's filter state: the current filter list key, an ordered set of applied
 * filter keys, optional query-parameter maps and a cache key. Sheet callbacks and single-key
 * actions change the applied set through the add and remove methods, which call the open
 * onFilterAdded and onFilterRemoved hooks. Those hooks recount the visible applied filters and
 * post the count to LiveData. postBodyMap builds the request body from the applied set and the
 * parameter maps. setFilterInfo resets per-page parameters and reseeds the set, and the refresh,
 * pill and dismiss hooks are left to subclasses.
 */
package com.zomato.android.zcommons.filters.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.filters.data.FilterObject.FilterContainer
import com.zomato.android.zcommons.filters.data.FilterObject.FilterItem
import com.zomato.android.zcommons.filters.data.FilterSections
import com.zomato.android.zcommons.filters.data.SearchData.CommonFilterModalParams
import com.zomato.android.zcommons.filters.data.SearchData.FilterInfo
import com.zomato.android.zcommons.filters.data.SearchData.StrippedFilterInfo
import com.zomato.android.zcommons.filters.interfaces.FilterActionHandler
import com.zomato.android.zcommons.filters.utils.FilterKeysUtils
import com.zomato.android.zcommons.filters.utils.FiltersUtils
import com.zomato.android.zcommons.utils.copyMap
import com.zomato.android.zcommons.v2_filters.data.FilterSection
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.SearchRefreshData

open class BaseSearchFilterViewModel : ViewModel(), FilterActionHandler, FiltersUtils {

    /**
     * Applied keys containing this text anywhere are kept by clearAllFilters.
     */
    private val CONTEXT_FILTER_IDENTIFIER = "context"
    /**
     * Insertion order is kept, so the body and stripped snapshots list keys in the order they were
     * added; a repeated key is stored once.
     */
    private val _currentlyAppliedFilters = LinkedHashSet<String>()

    /**
     * Key under which a non-empty cache key is put into the request body.
     */
    val TABS_BODY_AKAMAI_CACHE_KEY = "tabs_body_akamai_cache_key"

    open fun removeFilterKey(key: String?) {
    }

    private var _extraQueryParamsMap: HashMap<String, String>? = null
    private var _deeplinkQueryParamsMap: HashMap<String, String>? = null
    /**
     * Reset to null by setFilterInfo; updateCustomQueryParams only adds to an existing map, so it
     * does nothing while this is null.
     */
    var customQueryParams: HashMap<String, String>? = null

    val extraQueryParamsMap get() = _extraQueryParamsMap

    val deeplinkQueryParamsMap get() = _deeplinkQueryParamsMap

    fun setExtraQueryParams(map: HashMap<String, String>?) {
        _extraQueryParamsMap = map
    }

    fun setDeeplinkQueryParams(map: HashMap<String, String>?) {
        _deeplinkQueryParamsMap = map
    }

    private var _cacheKey: String? = null
    private var _filterInfo: FilterInfo? = null
    private var _currentFilterListKey = ""
    /**
     * Reused by postBodyMap, which clears and refills it on each read, so a map returned earlier
     * changes on the next read.
     */
    private val _postFilterMap: HashMap<String, Any> = HashMap<String, Any>()

    private val _currentAppliedFiltersCountLD = MutableLiveData<Int>()
    private val _commonFilterModalParams = MutableLiveData<CommonFilterModalParams>()

    val currentAppliedFiltersCountLD = _currentAppliedFiltersCountLD

    val commonFilterModalParams: MutableLiveData<CommonFilterModalParams> get() = _commonFilterModalParams

    fun getCommonFilterModalParams(): CommonFilterModalParams? = _commonFilterModalParams.value

    fun setCommonFilterModalParams(commonFilterModalParams: CommonFilterModalParams?) {
        _commonFilterModalParams.value = commonFilterModalParams
    }

    val currentFilterInfo: FilterInfo? get() = _filterInfo

    val currentFilterListKet get() = _currentFilterListKey

    val currentlyAppliedFilters: Set<String> get() = _currentlyAppliedFilters

    val postFilterMap get() = _postFilterMap

    val cacheKey get() = _cacheKey

    fun setCachingKey(cacheKey: String?) {
        _cacheKey = cacheKey
    }

    /**
     * A new map is built on each read, so putting entries into the result does not change
     * _extraQueryParamsMap.
     */
    val extraQueryParams: HashMap<String, Any>
        get() {
            val map = HashMap<String, Any>()
            copyMap(map, _extraQueryParamsMap)
            return map
        }

    /**
     * Example: list key "k", applied {"a","b"}, cache key "c" and empty parameter maps give {"k"
     * to {"a","b"}, TABS_BODY_AKAMAI_CACHE_KEY to "c"}; the extra, deeplink and custom maps are
     * copied in that order after the filters.
     */
    val postBodyMap: HashMap<String, Any>
        get() {
            _postFilterMap.clear()
            getAppliedCommonFilters()?.let {

                _postFilterMap[_currentFilterListKey] = it

            } ?: run {
                // Stores the live set rather than a copy, so later filter changes also show in
                // this map.
                _postFilterMap[_currentFilterListKey] = _currentlyAppliedFilters
            }
            copyMap(_postFilterMap, _extraQueryParamsMap)
            copyMap(_postFilterMap, _deeplinkQueryParamsMap)
            copyMap(_postFilterMap, customQueryParams)
            _cacheKey?.let {
                if (it.isNotEmpty()) {
                    _postFilterMap[TABS_BODY_AKAMAI_CACHE_KEY] = it
                }
            }
            return _postFilterMap
        }

    /**
     * The rail filters of the given info are matched against filterKeysArgs, or the keys
     * FilterKeysUtils returns for that info. Only when none match are the secondary rail filters
     * checked.
     */
    fun isNonHiddenFilterApplied(
        _filterInfo: FilterInfo?,
        filterKeysArgs: Set<String>? = null,
    ): Boolean {
        val found = _filterInfo?.railFilters?.find { filterItem ->
            val nonHiddenAndNotDefault =
                !filterItem.isHidden && !filterItem.isDefaultApplied
            val hasFilterKey = (filterKeysArgs ?: FilterKeysUtils.getFilterKeys(_filterInfo)).contains(filterItem.key)
            hasFilterKey && nonHiddenAndNotDefault
        }
            // secondary rail filters are checked against the view model's own filter info
            ?: currentFilterInfo?.let {
                it.secondaryRailFilters?.find { filterItem ->
                    val nonHiddenAndNotDefault =
                        !filterItem.isHidden && !filterItem.isDefaultApplied
                    val hasFilterKey = currentlyAppliedFilters.contains(filterItem.key)
                    hasFilterKey && nonHiddenAndNotDefault
                }
            }
        return found != null
    }

    /**
     * onFilterAdded adds the same keys again; because this is a set, that second add changes
     * nothing.
     */
    fun addAllFilters(appliedKeys: Set<String>) {
        _currentlyAppliedFilters.addAll(appliedKeys)
        onFilterAdded(appliedKeys)
    }

    /**
     * When a subclass returns a non-null set, postBodyMap sends it instead of the applied set.
     */
    open fun getAppliedCommonFilters(): Set<String>? = null

    /**
     * Whether the filter sheet is held at its fixed maximum height (and then shows its clear
     * button); the base list has no such limit.
     */
    open fun shouldFixSheetHeight(): Boolean = false

    /** Whether the filter sheet sends its modal tracking events; the base list sends none. */
    open fun shouldTrackFilterModel(): Boolean = false

    open fun executePillClickAction(data: FilterItem) {
    }

    open fun refreshWithAppliedFilterOrGetInitalData(data: SearchRefreshData? = null) {
    }

    open fun refreshWithAppliedFilters() {
    }

    fun removeAllFilters(removedKeys: Set<String>) {
        _currentlyAppliedFilters.removeAll(removedKeys)
        onFilterRemoved(removedKeys)
    }

    /**
     * The hooks are not called and the count is not recounted, so the LiveData keeps the old count
     * until the next updateAppliedFiltersCount.
     */
    fun clearAppliedLocalTabFilters() {
        _currentlyAppliedFilters.clear()
    }

    /**
     * Copies the set so the snapshot does not follow later changes.
     */
    fun createStrippedFilter(): StrippedFilterInfo {
        return StrippedFilterInfo(_currentFilterListKey, LinkedHashSet(_currentlyAppliedFilters))
    }

    /**
     * No-op overload with a nullable key and a String flag; it is separate from
     * addFilterKey(String, Boolean).
     */
    open fun addFilterKey(key: String?, isVisible: String?) {
    }

    // notify current vm that a filter has been applied
    open fun onFilterAdded(appliedKeys: Set<String>) {
        _currentlyAppliedFilters.addAll(appliedKeys)
        updateAppliedFiltersCount()
    }

    open fun onFilterRemoved(removedKeys: Set<String>) {
        _currentlyAppliedFilters.removeAll(removedKeys)
        updateAppliedFiltersCount()
    }

    /**
     * The extra query parameters are kept, while the deeplink parameters, custom parameters and
     * cache key are dropped.
     */
    fun setFilterInfo(filterInfo: FilterInfo?) {
        _deeplinkQueryParamsMap = null
        customQueryParams = null
        _cacheKey = null
        _filterInfo = filterInfo
        // True when filterInfo or both rail lists are null or empty. In that case the list key and
        // applied set are left as they were and only the count is recounted.
        if (filterInfo?.railFilters?.isEmpty() != false && filterInfo?.secondaryRailFilters.isNullOrEmpty()) {
            updateAppliedFiltersCount()
            return
        }
        val filterKey = filterInfo?.filterListKey ?: ""
        val filterIds =
            filterInfo?.let { FilterKeysUtils.getFilterKeys(it) } ?: HashSet<String>()
        // Replaces the list key and applied set and recounts, so the count is posted twice on this
        // path.
        setStrippedFilterInfo(StrippedFilterInfo(filterKey, filterIds))
        updateAppliedFiltersCount()
    }

    /**
     * First gathers the applied context keys that appear in any section of the current filter
     * info. An applied context key that appears in no section is not gathered, so it is removed
     * like any other key.
     */
    override fun clearAllFilters(appliedFilterList: List<FilterItem>?) {
        val filterKeys = HashSet<String?>()
        _filterInfo?.let { filterInfo ->
            collectAppliedContextFilterKeys(filterInfo.railFilters, filterKeys)
            collectAppliedContextFilterKeys(filterInfo.secondaryRailFilters, filterKeys)
            filterInfo.filterDialogObject?.filterContainerList?.forEach {
                collectAppliedContextFilterKeys(it.filterItemList, filterKeys)
                it.sectionalFilterList?.forEach { sectionalFilterData ->
                    collectAppliedContextFilterKeys(sectionalFilterData.filterItemList, filterKeys)
                }
            }
            filterInfo.v2ModalFilters?.filtersV2DialogObjectList?.forEach {
                it.filterSections?.forEach { filterSection: FilterSection ->
                    collectAppliedContextFilterKeys(filterSection.sectionData?.filterItemList, filterKeys)
                }
            }
        }
        // Example: applied {"context_x","veg"}, with "context_x" listed in a rail, keeps
        // "context_x" and removes "veg".
        if (appliedFilterList.isNullOrEmpty()) {
            val keysToBeRemoved =
                _currentlyAppliedFilters.filterNot { filterKeys.contains(it) }.toSet()

            onFilterRemoved(keysToBeRemoved)
            for (key in keysToBeRemoved) {
                _currentlyAppliedFilters.remove(key)
            }

        } else {
            // Only the given items are cleared, skipping context keys. Keys of items that were not
            // applied are still passed to onFilterRemoved.
            val keysToBeRemoved = HashSet<String>()
            appliedFilterList.filterNot { filterKeys.contains(it.key) }.forEach {
                it.key?.let { value -> _currentlyAppliedFilters.remove(value) }

                it.key?.let { value -> keysToBeRemoved.add(value) }
            }
            onFilterRemoved(keysToBeRemoved.toSet())
        }
    }

    /**
     * Null resets the list key to "" and leaves the set empty.
     */
    fun setStrippedFilterInfo(strippedFilterInfo: StrippedFilterInfo?) {
        _currentFilterListKey = strippedFilterInfo?.filterKey ?: ""
        _currentlyAppliedFilters.clear()
        strippedFilterInfo?.filterSet?.let {
            if (it.isNotEmpty())
                _currentlyAppliedFilters.addAll(it)
        }
        updateAppliedFiltersCount()
    }

    open fun dismiss(actionData: ActionItemData?) {}

    /**
     * The filter sheet was applied: its removed keys go first, then its applied keys, and the page
     * reloads with the result.
     */
    override fun onFiltersAppliedFromDialog(
        appliedKeys: HashSet<String>,
        removedKeys: HashSet<String>,
        modalMap: HashMap<String, Any>,
        actionItemData: ActionItemData?,
    ) {
        // Because removal comes first, a key present in both sets ends up applied.
        removeAllFilters(removedKeys)
        addAllFilters(appliedKeys)
        refreshWithAppliedFilters()
    }

    /** "Clear all" in the filter sheet: clears the given filters (all when null) and reloads. */
    override fun onFilterDialogClearAllClicked(filterItems: List<FilterItem>?, actionItemData: ActionItemData?) {
        clearAllFilters(filterItems)
        refreshWithAppliedFilters()
    }

    /**
     * collects the applied keys of context filters, which are kept when all filters are cleared
     */
    fun collectAppliedContextFilterKeys(
        filters: List<FilterItem>?,
        keysSet: HashSet<String?>,
    ) {
        // The match is on a substring, and items with a null key never match.
        filters?.let { filterList ->
            filterList.filter {
                it.key in _currentlyAppliedFilters && it.key?.contains(
                    CONTEXT_FILTER_IDENTIFIER
                ) == true
            }.forEach {
                keysSet.add(it.key)
            }
        }
    }

    /**
     * used for calculating number of applied filters that are visible and not applied by default
     */
    fun collectAppliedVisibleFilterKeys(
        filters: List<FilterItem>?,
        keysSet: HashSet<String?>,
    ) {
        filters?.let { filterList ->
            filterList.filter {
                // A null key is never in the set, so items without a key are not counted.
                it.key in _currentlyAppliedFilters && !it.isHidden && !it.isDefaultApplied
            }.forEach {
                keysSet.add(it.key)
            }
        }
    }

    /**
     * Null values are skipped.
     */
    fun updateCustomQueryParams(queryParams: Map<String, String>?) {
        queryParams?.let {
            it.keys.forEach { key ->
                it[key]?.let { value -> customQueryParams?.put(key, value) }
            }
        }
    }

    /**
     * Counts distinct keys across rail, secondary rail, dialog containers with their sections and
     * v2 modal sections. Example: applied {"a","b","h"}, with "h" hidden and "a" listed in both
     * the rail and the dialog, posts 2. Applied keys absent from every section are not counted.
     */
    fun updateAppliedFiltersCount() {
        val filterKeys = HashSet<String?>()
        _filterInfo?.let { filterInfo ->
            collectAppliedVisibleFilterKeys(filterInfo.railFilters, filterKeys)
            collectAppliedVisibleFilterKeys(filterInfo.secondaryRailFilters, filterKeys)
            filterInfo.filterDialogObject?.filterContainerList?.forEach { container: FilterContainer ->
                collectAppliedVisibleFilterKeys(container.filterItemList, filterKeys)
                container.sectionalFilterList?.forEach { sectionalFilterData: FilterSections ->
                    collectAppliedVisibleFilterKeys(sectionalFilterData.filterItemList, filterKeys)
                }
            }
            filterInfo.v2ModalFilters?.filtersV2DialogObjectList?.forEach {
                it.filterSections?.forEach { filterSection: FilterSection ->
                    collectAppliedVisibleFilterKeys(filterSection.sectionData?.filterItemList, filterKeys)
                }
            }
        }
        // postValue delivers the count on the main thread later, so reading the value right after
        // this call may show the old count.
        _currentAppliedFiltersCountLD.postValue(filterKeys.size)
    }

    /**
     * Refreshes only when asked, so several keys can be added before one reload.
     */
    open fun addFilterKey(key: String, shouldRefresh: Boolean) {
        _currentlyAppliedFilters.add(key)
        onFilterAdded(setOf(key))
        if (shouldRefresh) {
            refreshWithAppliedFilters()
        }
    }

    /**
     * Implements the interface method; the open removeFilterKey overload with a nullable key is a
     * separate no-op.
     */
    override fun removeFilterKey(key: String, shouldRefresh: Boolean) {
        _currentlyAppliedFilters.remove(key)
        onFilterRemoved(setOf(key))
        if (shouldRefresh) {
            refreshWithAppliedFilters()
        }
    }
}
