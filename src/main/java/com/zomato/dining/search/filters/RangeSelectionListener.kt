/*
 * Turns a selected range bar position into applied filter keys on the fragment's filter
 * controller, and then notifies the controller.
 */
package com.zomato.dining.search.filters

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.rangebar.ZVerticalRangeBar
import com.zomato.commons.helpers.HelperUtils

class RangeSelectionListener(
    val items: List<FilterObject.FilterItem>,
    val fragment: DiningFilterFragment,
    val searchKey: String
) : ZVerticalRangeBar.OnPositionSelectedListener{
    override fun onPositionSelected(pos: Int) {
        // Positions map to items one step lower, so position 1 picks items[0]; a null result shows
        // the title as just " +" and changes no keys.
        val selectedItem = HelperUtils.safeGet(pos - 1, items)
        fragment.selectedFilterItem = selectedItem
        fragment.rangeBarTitle?.text = "${selectedItem?.textData?.text.orEmpty()} +"
        selectedItem?.key?.let { selectedKey ->
            fragment.filterController?.let { filterController ->
                val list = hashSetOf(
                    searchKey,
                    selectedKey
                )
                // The old range keys are removed from appliedKeys before rangeFilterKeys is
                // replaced, so this bar leaves only searchKey and the newly selected key applied.
                filterController.appliedKeys.removeAll(filterController.rangeFilterKeys)
                filterController.rangeFilterKeys.clear()
                filterController.rangeFilterKeys.addAll(list)
                filterController.appliedKeys.addAll(list)
                filterController.notifyFiltersChanged()
            }
        }
    }
}
