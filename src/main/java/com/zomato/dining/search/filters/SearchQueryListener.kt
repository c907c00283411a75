/*
 * Narrows the open section's option rows as the user types in the fragment's search bar, working
 * from the full rvItems list given at construction. Each text change locks selection and shows
 * only the checkbox and radio rows whose text contains the query. The debounced callback unlocks
 * selection and restores every row. When the fragment's selected-filter section is not empty, that
 * section is placed in front of the restored rows.
 */
package com.zomato.dining.search.filters

import android.widget.FrameLayout
import com.zomato.android.zcommons.filters.renderers.FilterCheckBoxItemRenderer
import com.zomato.android.zcommons.filters.renderers.FilterRadioButtonItemRenderer
import com.zomato.ui.atomiclib.data.SearchBarRightContainerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class SearchQueryListener(
    val fragment: DiningFilterFragment,
    val rvItems: ArrayList<UniversalRvData>
) : VSearchBar.OnTextChangeListener {

    override fun onActionSelected(actionData: ActionItemData?) = Unit
    override fun onSearchCleared() = Unit

    override fun onTextChanged(text: String) {
        fragment.isSelectionLocked = true
        // Matching ignores case and drops all other row types, such as titles, and a row with null
        // text never matches.
        val items = rvItems.filter { item ->
            if (item is FilterCheckBoxItemRenderer.Data) {
                item.paramData?.textData?.text?.contains(text, true) == true
            } else if (item is FilterRadioButtonItemRenderer.Data) {
                item.paramData?.textData?.text?.contains(text, true) == true
            } else {
                false
            }
        }

        if (items.isEmpty()) {
            // An empty result clears the adapter instead of setting an empty list.
            fragment.paramDataAdapter.clearItems()
        } else {
            fragment.paramDataAdapter.setData(items)
        }
    }

    override fun onTextDebounced(clearedText: String) {
        fragment.isSelectionLocked = false
        // The returned list must be mutable, because rvItems is appended to it below so the
        // selected section comes first.
        val items = fragment.buildCheckBoxSection(
            fragment.selectedContainer?.modelID
        )

        if (items.isEmpty()) {
            fragment.paramDataAdapter.setData(rvItems)
        } else {
            items.addAll(rvItems)
            fragment.paramDataAdapter.setData(items)
        }
    }

    override fun onRightContainerBound(rightContainer: FrameLayout, toolTipProvider: SearchBarRightContainerData) = Unit
}
