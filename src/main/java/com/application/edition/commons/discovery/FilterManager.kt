/*
 * Keeps the filters selected for each layout type and turns pill taps, dropdown picks and modal
 * results into changes to that selection. Selections live in selectedByLayout, keyed by the
 * caller's layout type or, when that is null, the listener's. addFilter and removeFilter do every
 * per-item write and also track single-select parents in singleSelectByParent. The dropdown,
 * modal-apply and plain pill paths also put four shimmer rows below the filter row and notify the
 * listener. Modal pills hand data to the listener to show a sheet, and the ids selected at that
 * moment are kept so applyModalSelection can tell which ones to drop.
 */
package com.application.edition.commons.discovery

import com.application.edition.commons.filters.ModalFilterBottomSheet
import com.application.edition.commons.filters.type2.DtModalFilterType2BottomSheetData
import com.application.edition.commons.filters.type2.toBottomSheetData
import com.application.edition.commons.utils.sticky.StickyHelper
import com.application.zomato.eduikit.base.callbacks.EdHorizontalRvData
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.filters.FilterPillData
import com.application.zomato.eduikit.filters.common.FilterGroup
import com.application.zomato.eduikit.filters.common.FilterItem
import com.application.zomato.eduikit.filters.common.FilterListProvider
import com.application.zomato.eduikit.filters.toFilterPill
import com.application.zomato.eduikit.filters.type2.EdDropdownData
import com.application.zomato.eduikit.filters.type2.EdFilterDataType2
import com.application.zomato.eduikit.shimmer.type4.EdImageTextSnippetType4ShimmerData
import com.application.zomato.eduikit.utils.replaceAdapterItems
import com.quavaren.snippetregistrykt.protos.FilterData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData

class FilterManager {

    companion object {
        /**
         * Index used when the adapter or its items are null, and the list position read in
         * handleDropdown.
         */
        const val defaultValue = 0
        /**
         * Key used when no listener is set, and the fixed fallback that getPostKeys reads for a
         * null argument.
         */
        private const val NO_LAYOUT_TYPE = "no_layout_type"
        /**
         * All modal type-2 picks share this parentId, so the single-select logic keeps only one of
         * them at a time.
         */
        private const val MODAL_TYPE_2_PARENT_ID = "modal_type_2"
    }

    /**
     * Implemented by the screen: it shows the modal sheets, scrolls, reacts to selection changes
     * and supplies the layout type that keys every selection.
     */
    interface FilterListener {
        fun openModalFilterBottomSheet(data: ModalFilterBottomSheet.ModalFiltersData)
        fun showModalType2Filters(data: DtModalFilterType2BottomSheetData?)
        fun scrollToPosition(position: Int)
        fun onFiltersChanged()
        fun getLayoutType(): String
    }

    var listener: FilterListener? = null

    val layoutType: String
        get() = listener?.getLayoutType() ?: NO_LAYOUT_TYPE

    /**
     * Selected filters per layout type in insertion order; each set holds at most one item per id,
     * because addFilter removes by id before it adds.
     */
    private val selectedByLayout = LinkedHashMap<String?, LinkedHashSet<FilterItem>>()
    // Ids that were selected when a modal was last opened, per layout type
    private val selectedIdsByLayout = LinkedHashMap<String, Set<String?>>()
    /**
     * Last single-select item added for each parentId, shared by all layouts rather than kept per
     * layout.
     */
    private val singleSelectByParent = LinkedHashMap<String, FilterItem>()
    /**
     * Modal definitions that applyModalSelection and the pill handler look up by modal_key.
     */
    private val modalFilters = arrayListOf<FilterData.ModalFilterItem>()
    private val modalFiltersType2 = arrayListOf<FilterData.ModalFilterType2Item>()

    /**
     * Creates the layout's set on first use, applies single-select replacement, then stores the
     * filter; a null filter changes nothing.
     */
    fun addFilter(layoutType: String?, filter: FilterItem?) {
        if (filter == null) return

        val map = selectedByLayout

        if (!map.containsKey(layoutType ?: this.layoutType)) {
            // A null layoutType is stored under the listener's layout type, and the check above
            // and the writes below use that same key.
            map[layoutType ?: this.layoutType] = LinkedHashSet()
        }

        // Single-select logic
        if (filter.parentId != null && filter.isSingleSelect == true && filter.id != null) {
            // Example: parent "sort" already holds "price" and "rating" arrives, so every item
            // with parentId "sort" leaves this layout's set before "rating" is added.
            if (singleSelectByParent.containsKey(filter.parentId)) {
                // This reads the set for the layoutType argument, or the listener's layout type
                // when it is null.
                val selected = map[layoutType ?: this.layoutType]

                selected?.removeAll {
                    it.parentId == filter.parentId
                }
            }

            // parentId was checked non-null in the condition above.
            singleSelectByParent[filter.parentId!!] = filter
        }

        // Removing by id first replaces an older copy with the same id and moves the newest data
        // to the end of the set.
        map[layoutType ?: this.layoutType]?.removeById(filter.id)
        map[layoutType ?: this.layoutType]?.add(filter)
    }

    /**
     * Drops the parent's single-select record whatever item it held, then removes by id from the
     * layout's set; a layout with no set is left alone.
     */
    fun removeFilter(layoutType: String?, filter: FilterItem?) {
        if (filter == null) return

        if (filter.parentId != null && filter.isSingleSelect == true) {
            singleSelectByParent.remove(filter.parentId)
        }

        selectedByLayout[layoutType ?: this.layoutType]?.removeById(filter.id)
    }

    private fun MutableSet<FilterItem>.removeById(filterId: String?) {
        removeAll {
            it.id == filterId
        }
    }

    /**
     * Removes every item whose filterGroup is among filterGroups; with no groups passed or no set
     * for the layout, nothing changes.
     */
    fun removeFilterGroups(layoutType: String?, vararg filterGroups: FilterGroup) {
        val manager = this
        val map = manager.selectedByLayout
        val data = map[layoutType ?: manager.layoutType]

        val itemsToRemove = data?.filter {
            it.filterGroup in filterGroups
        } ?: emptyList()

        manager.selectedByLayout[layoutType ?: manager.layoutType]?.removeAll(itemsToRemove.toSet())
    }

    /**
     * The default reads the listener's layout type at call time; the set stays in the map and is
     * only emptied.
     */
    fun clearSelections(layoutType: String? = this.layoutType) {
        selectedByLayout[layoutType ?: this.layoutType]?.clear()
    }

    /**
     * Each argument is added when isSelected is true and removed otherwise, and a null goes to
     * removeFilter, which ignores it. The listener is notified once after all of them, even when
     * none are passed.
     */
    fun updateFilters(vararg filters: FilterItem?) {
        filters.forEach {
            if (it?.isSelected == true) addFilter(layoutType, it) else removeFilter(layoutType, it)
        }
        listener?.onFiltersChanged()
    }

    /**
     * Null postKeys become empty strings, so the list length matches the selection count; the
     * result is null when the layout has no set.
     */
    fun getPostKeys(layoutType: String?) = selectedByLayout[layoutType ?: NO_LAYOUT_TYPE]?.map { it.postKey ?: "" }?.let(::ArrayList)

    /**
     * Only sections that implement FilterListProvider take part; every other section is ignored.
     */
    fun updateFromSections(sections: ArrayList<*>) {
        replaceSelectedFilters(items = sections.filterIsInstance<FilterListProvider>().let(::ArrayList))
    }

    /**
     * A null list leaves the selection untouched; otherwise the listener's layout is cleared and
     * rebuilt from the items flagged isSelected.
     */
    fun replaceSelectedFilters(items: ArrayList<FilterListProvider>?) {
        if (items != null) {
            val layoutType = this@FilterManager.layoutType
            val selected = items.flatMap {
                it.getAllFilters()
            }

            clearSelections(layoutType)
            selected.forEach {
                if (it?.isSelected == true) {
                    addFilter(layoutType, it)
                }
            }
        }
    }

    /**
     * Rebuilds the selection of [layoutType] from the filter rows and the filters found in the
     * response items: cleared first, then every item flagged isSelected is added back.
     */
    fun refreshFilterData(
        filterItems: List<FilterListProvider>,
        layoutType: String?,
        responseFilters: List<FilterListProvider>
    ) {
        clearSelections(layoutType)
        (filterItems + responseFilters).flatMap { it.getAllFilters() }.forEach {
            if (it.isSelected == true) {
                addFilter(layoutType, it)
            }
        }
    }

    /**
     * Inserts shimmer after the first type-2 filter row, or after a horizontal list whose first
     * item is one, then applies the dropdown choice.
     */
    fun handleDropdown(adapter: UniversalAdapter?, data: EdDropdownData?) {
        val document = adapter?.items
        val firstIndex = when {
            adapter == null || document == null -> defaultValue
            else -> document.indexOfFirst { it is EdFilterDataType2 || (it is EdHorizontalRvData && it is HorizontalListData && ViewUtils3.getListItemOrNull(defaultValue, it.horizontalListItems) is EdFilterDataType2) }
        }

        if (adapter != null) {
            // Example: a filter row at index 2 puts the shimmer at 3; with no match indexOfFirst
            // gives -1, so the shimmer starts at 0.
            adapter.replaceAdapterItems(List(4) { EdImageTextSnippetType4ShimmerData() }, (firstIndex + 1))
        }

        // When no dropdown item is selected, updateFilters gets null and only notifies the
        // listener.
        updateFilters(data?.dropdownItemsData?.firstOrNull { it.isSelected == true })
    }

    /**
     * Syncs the selection with the ids chosen in a modal sheet against the ids recorded when that
     * sheet was opened.
     */
    fun applyModalSelection(adapter: UniversalAdapter?, selectedFilters: Set<String?>, modalKey: String) {
        val key = this@FilterManager.layoutType

        // With an unknown modalKey no filter changes, but the shimmer and the notification still
        // happen.
        modalFilters.firstOrNull { it.modal_key == modalKey }?.let { modal ->
            val previouslySelected = selectedIdsByLayout[key] ?: emptySet()

            modal.filter_sections.forEach { section ->
                section.filters.forEach {
                    // Example: opened with {a, b} and applied with {b, c}, so b and c are added
                    // and a is removed; ids in neither set are untouched.
                    if (it.id in selectedFilters) addFilter(layoutType, it.toFilterPill())
                    else if (it.id in previouslySelected) removeFilter(layoutType, it.toFilterPill())
                }
            }
        }

        addShimmerAfterFilters(adapter, null)
        listener?.onFiltersChanged()
    }

    fun onFilterPillClick(adapter: UniversalAdapter?, data: FilterPillData?, helper: StickyHelper?) {
        when {
            // A non-empty modalKey opens a sheet instead of toggling the pill.
            data?.modalKey.isNullOrEmpty().not() -> {
                if (data?.modalType == FilterData.ModalType.MODAL_TYPE_2) {
                    modalFiltersType2.also { modalList ->
                        (adapter?.items?.firstOrNull { it is DTFilterData } as? DTFilterData)?.apply {
                            modalList.clear()
                            modalFiltersType2?.also { modalList.addAll(it) }
                        }
                    }.firstOrNull { data?.modalKey == it.modal_key }.also {
                        // The listener is called even when no modal matches, and then receives
                        // null.
                        listener?.showModalType2Filters(it?.modal_filters_type_2_data?.toBottomSheetData(data?.modalKey))
                    }
                } else {
                    modalFilters.also { modalList ->
                        (adapter?.items?.firstOrNull { it is DTFilterData } as? DTFilterData)?.apply {
                            modalList.clear()
                            modalFilters?.also { modalList.addAll(it) }
                        }
                    }.firstOrNull { data?.modalKey == it.modal_key }.let { item ->
                        val currentSelectedFilters = item?.filter_sections?.let { modalSections -> modalSections.flatMap { it.filters }.filter { filteredItem -> filteredItem.is_selected }.map { it.id }.toSet() }

                        // item may be null here, and the listener gets it as it is.
                        listener?.openModalFilterBottomSheet(ModalFilterBottomSheet.ModalFiltersData(item, currentSelectedFilters, data?.modalFilterSectionSelectionId))
                        // When the modal has no sections, the elvis returns from let and the ids
                        // recorded earlier for this layout are kept.
                        selectedIdsByLayout[layoutType] = currentSelectedFilters ?: return@let
                    }
                }
            }
            else -> {
                // A plain pill shows shimmer first and then toggles its own selection.
                addShimmerAfterFilters(adapter, helper)
                updateFilters(data)
            }
        }
    }

    /**
     * Applies the value picked in a modal type-2 sheet: [postKey] becomes a selected single-select
     * pill filter that replaces the previous pick, and the listener is told the filters changed.
     */
    fun selectModalType2Filter(postKey: String) {
        updateFilters(
            FilterPillData(
                id = postKey,
                parentId = MODAL_TYPE_2_PARENT_ID,
                isSelected = true,
                postKey = postKey,
                isSingleSelect = true
            )
        )
    }

    /**
     * Finds the first DTFilterData row and hands four shimmer rows to replaceAdapterItems,
     * starting one position below it.
     */
    fun addShimmerAfterFilters(adapter: UniversalAdapter?, helper: StickyHelper?) {
        val document = adapter?.items

        val firstIndex = when {
            adapter == null || document == null -> defaultValue
            else -> document.indexOfFirst { it is DTFilterData }
        }

        // When the filter row is sticky, the listener is also asked to scroll to the row below it,
        // where the shimmer goes.
        if (helper != null && helper.isStickyAt(firstIndex)) {
            listener?.scrollToPosition(position = (firstIndex + 1))
        }

        if (adapter != null) {
            adapter.replaceAdapterItems(List(4) { EdImageTextSnippetType4ShimmerData() }, (firstIndex + 1))
        }
    }
}
