package com.zomato.android.zcommons.filters.interfaces

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.data.SearchData

/**
 * Holds the selection of an open filter sheet: the keys applied in the sheet, the keys of its
 * sliders, and per filter group the items picked so far (shown in the group's "selected" section
 * as copies marked SELECTED). The check box and radio rows report to it; the sheet hears back
 * through [FilterChangeListener].
 */
class FilterController(
    val filterDialogObject: SearchData.FilterDialogObject?,
    val listener: FilterChangeListener?,
) : FilterItemCheckListener<FilterObject.FilterItem>, FilterItemSelectionListener<FilterObject.FilterItem> {

    /** What the sheet does when the selection changes. */
    interface FilterChangeListener {
        fun enableClearButton()
        fun setApplyButtonEnabled(clearEnabled: Boolean)
        fun onItemSelected(selectedFilterItem: FilterObject.FilterItem)
        fun onFiltersApplied(appliedKeys: HashSet<String>, removedKeys: HashSet<String>, modalMap: HashMap<String, Any>)
        fun onItemToggled(data: FilterObject.FilterItem)
        fun onItemUpdated(item: FilterObject.FilterItem)
        fun onItemAdded(item: FilterObject.FilterItem)
        fun onItemRemoved(item: FilterObject.FilterItem)
    }

    /** Keys that were applied when the sheet opened (or last applied itself). */
    val initialKeys = HashSet<String>()

    /** Keys applied in the sheet now. */
    val appliedKeys = HashSet<String>()

    /** Keys the server applies by default. */
    val defaultFilterKeys = HashSet<String>()

    /** The two end keys of the range slider. */
    val rangeFilterKeys = HashSet<String>()

    /** The two end keys of the discount slider. */
    val discountFilterKeys = HashSet<String>()

    /** Per group id, the picked items of the group's "selected" section. */
    val itemsByModel = HashMap<String?, ArrayList<FilterObject.FilterItem>>()

    private val itemByKey = HashMap<String, FilterObject.FilterItem>()
    private val modelByKey = HashMap<String, String?>()

    init {
        filterDialogObject?.filterContainerList?.forEach { container ->
            val items = container.filterItemList.orEmpty() +
                container.sectionalFilterList.orEmpty().flatMap { it.filterItemList.orEmpty() }
            items.forEach { item ->
                val key = item.key ?: return@forEach
                itemByKey[key] = item
                modelByKey[key] = container.modelID
                if (item.isDefaultApplied) defaultFilterKeys.add(key)
                if (item.isApplied) {
                    initialKeys.add(key)
                    appliedKeys.add(key)
                    itemsByModel.getOrPut(container.modelID) { ArrayList() }.add(selectedCopy(item))
                }
            }
        }
    }

    /** The number of applied keys in the group [modelId]. */
    fun getAppliedFilterCount(modelId: String?): Int = appliedKeys.count { modelByKey[it] == modelId }

    /** The position of the group [modelId] in the sheet; 0 when it is not there. */
    fun indexOfModel(modelId: String?): Int =
        filterDialogObject?.filterContainerList
            ?.indexOfFirst { it.modelID.equals(modelId, ignoreCase = true) }
            ?.takeIf { it >= 0 } ?: 0

    fun replaceRange(newKeys: Set<String>) = replaceSliderKeys(rangeFilterKeys, newKeys)

    fun replaceDiscount(newKeys: Set<String>) = replaceSliderKeys(discountFilterKeys, newKeys)

    /**
     * Puts the items' applied flags in step with [appliedKeys] and updates the buttons: apply is
     * enabled only when the selection differs from the one the sheet opened with.
     */
    fun notifyFiltersChanged() {
        itemByKey.forEach { (key, item) -> item.isApplied = key in appliedKeys }
        listener?.setApplyButtonEnabled(appliedKeys != initialKeys)
        if (appliedKeys.isNotEmpty()) listener?.enableClearButton()
    }

    override fun onItemCheckedChanged(item: FilterObject.FilterItem, isChecked: Boolean) {
        val key = item.key ?: return
        val original = itemByKey[key] ?: item
        val modelId = modelByKey[key]
        original.isApplied = isChecked
        if (isChecked) {
            appliedKeys.add(key)
            val selected = itemsByModel.getOrPut(modelId) { ArrayList() }
            if (selected.none { it.key == key }) {
                val copy = selectedCopy(original)
                selected.add(copy)
                listener?.onItemAdded(copy)
            }
        } else {
            appliedKeys.remove(key)
            val selected = itemsByModel[modelId]
            val copy = selected?.firstOrNull { it.key == key }
            if (copy != null) {
                selected.remove(copy)
                listener?.onItemRemoved(copy)
            }
        }
        listener?.onItemToggled(original)
        notifyFiltersChanged()
    }

    /**
     * A radio row was picked: the other keys of its group are dropped. A group that applies
     * itself (a single auto-apply radio group has no apply button) is applied at once.
     */
    override fun onFilterItemSelected(item: FilterObject.FilterItem, isSelected: Boolean) {
        // The row being unchecked is the other half of another row being checked.
        if (!isSelected) return
        val key = item.key ?: return
        val modelId = modelByKey[key]
        if (modelId != null) appliedKeys.removeAll { it != key && modelByKey[it] == modelId }
        appliedKeys.add(key)
        notifyFiltersChanged()
        listener?.onItemSelected(itemByKey[key] ?: item)
        val container = filterDialogObject?.filterContainerList?.firstOrNull { it.modelID == modelId }
        if (container?.shouldApplyAuto == true) applySelection()
    }

    override fun onItemUpdated(item: FilterObject.FilterItem) {
        listener?.onItemUpdated(item.key?.let { itemByKey[it] } ?: item)
    }

    private fun replaceSliderKeys(current: HashSet<String>, newKeys: Set<String>) {
        // Keys of the same groups that were applied before the slider moved go as well.
        val models = newKeys.map { modelByKey[it] }.toSet()
        appliedKeys.removeAll { it in current || (it in modelByKey && modelByKey[it] in models) }
        current.clear()
        current.addAll(newKeys)
        appliedKeys.addAll(newKeys)
        notifyFiltersChanged()
    }

    /** Hands the change against the opening selection to the sheet; modalMap is group id to its keys. */
    fun applySelection() {
        val added = HashSet(appliedKeys - initialKeys)
        val removed = HashSet(initialKeys - appliedKeys)
        val modalMap = HashMap<String, Any>()
        appliedKeys.groupBy { modelByKey[it] }.forEach { (modelId, keys) ->
            if (modelId != null) modalMap[modelId] = ArrayList(keys)
        }
        listener?.onFiltersApplied(added, removed, modalMap)
        initialKeys.clear()
        initialKeys.addAll(appliedKeys)
        listener?.setApplyButtonEnabled(false)
    }

    private fun selectedCopy(item: FilterObject.FilterItem) = FilterObject.FilterItem(
        item.key, item.filterID, item.parentID, item.textData, item.subtitleData, item.isApplied,
        item.appliedState, item.isDisabled, item.isHidden, item.isDefaultApplied, item.prefixImage,
        item.imageContainer, item.images, item.alignment, item.shouldAnimate, item.colorConfig,
        item.selectedActionData, item.unSelectedActionData, item.filterTitleAppendConfig,
        item.parentModelID, item.shouldHideLeftPane, item.modalHeader,
    ).also { it.filterDisplayType = FilterObject.FilterDisplayType.SELECTED }
}
