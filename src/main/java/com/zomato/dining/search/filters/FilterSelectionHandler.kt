/*
 * Handles filter controller events by updating the DiningFilterFragment's buttons, header title
 * and two adapters. containerAdapter holds the filter sections, and paramDataAdapter holds the
 * options of the open section. Selection events find the container the user picked and, for radio
 * sections, mark only the chosen option as applied before refreshing that container row. When the
 * fragment has a selected section, add, update and remove events keep a SELECTED group at the top
 * of paramDataAdapter. That group is headed by a title row at index 0, which is inserted with the
 * first selected item and removed once the applied count drops to zero.
 */
package com.zomato.dining.search.filters

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.interfaces.FilterController
import com.zomato.android.zcommons.filters.renderers.FilterCheckBoxItemRenderer
import com.zomato.android.zcommons.filters.renderers.FilterContainerItemRenderer
import com.zomato.android.zcommons.filters.renderers.FilterRadioButtonItemRenderer
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import ticketnew.android.ui.R

class FilterSelectionHandler(
    val fragment: DiningFilterFragment
) : FilterController.FilterChangeListener {
    override fun enableClearButton() {
        fragment.clearButton?.isEnabled = true
    }

    override fun setApplyButtonEnabled(clearEnabled: Boolean) {
        fragment.applyButton?.isEnabled = clearEnabled
    }

    override fun onItemSelected(selectedFilterItem: FilterObject.FilterItem) {
        // The picked container is the first row flagged isSelectedByUser, and -1 means no row is
        // flagged, so the event is ignored.
        val selectedFilterIndex = fragment.containerAdapter.items.indexOfFirst {
            (it as? FilterContainerItemRenderer.Data)?.container?.isSelectedByUser == true
        }

        if (selectedFilterIndex != -1) {
            val selectedContainer =
                (fragment.containerAdapter.getItem(selectedFilterIndex) as? FilterContainerItemRenderer.Data)?.container
            // Radio sections keep a single applied option: each radio row's paramData is marked
            // applied only when it equals the selected item, so every other radio row is cleared.
            if (selectedContainer?.filterType == "radio") {
                fragment.paramDataAdapter.items.forEach { item ->
                    if (item is FilterRadioButtonItemRenderer.Data) {
                        item.paramData?.apply {
                            isApplied = this == selectedFilterItem
                        }
                    }
                }
                // A full refresh is needed because the applied flags were changed in place on the
                // existing row data.
                fragment.paramDataAdapter.notifyDataSetChanged()
            }
            // The container row is refreshed for every section type, not only radio sections.
            selectedContainer?.let {
                fragment.updateContainerItem(it, selectedFilterIndex)
            }
        }
    }

    override fun onFiltersApplied(
        appliedKeys: HashSet<String>,
        removedKeys: HashSet<String>,
        modalMap: HashMap<String, Any>
    ) {
        // When viewModel is null the keys are not forwarded, but onFilterLoadFailed below still
        // runs.
        fragment.viewModel?.onFiltersAppliedFromDialog(
            appliedKeys,
            removedKeys,
            modalMap,
            null
        )
        fragment.onFilterLoadFailed()
    }

    override fun onItemToggled(data: FilterObject.FilterItem) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        val context = fragment.requireContext()
        KeyboardHelper.hideSoftInput(fragment.searchBar, context)

        // The count uses the selected container's modelID and falls back to selectedModelId; a
        // null controller shows 0 in the header.
        val count = fragment.filterController?.getAppliedFilterCount(
            fragment.selectedContainer?.modelID ?: fragment.selectedModelId
        ) ?: 0
        fragment.updateHeaderTitle(count)
    }

    override fun onItemUpdated(item: FilterObject.FilterItem) {
        if (fragment.hasSelectedSection()) {
            val items = fragment.paramDataAdapter.items
            // Only the copy outside the SELECTED group is replaced, matching keys while ignoring
            // case; the copy in the SELECTED group is left as it is.
            val index = items.indexOfFirst { data ->
                data is FilterCheckBoxItemRenderer.Data
                        && data.paramData?.filterDisplayType != FilterObject.FilterDisplayType.SELECTED
                        && item.key.equals(data.paramData?.key, true)
            }

            if (index != -1) {
                fragment.paramDataAdapter.updateItem(index, FilterCheckBoxItemRenderer.Data(item))
            }
        }
    }

    override fun onItemAdded(item: FilterObject.FilterItem) {
        if (fragment.hasSelectedSection()) {
            val items = fragment.paramDataAdapter.items
            // indexOfLast finds the end of the SELECTED group so that new items are appended after
            // it, and -1 means the group is still empty.
            val foundIndex = items.indexOfLast { data ->
                data is FilterCheckBoxItemRenderer.Data
                        && data.paramData?.filterDisplayType == FilterObject.FilterDisplayType.SELECTED
            }
            if (foundIndex == -1) {
                // The empty group first gets a title row from the section's
                // selectedFilterSectionConfig, so the first selected item goes to index 1 under
                // it.
                val selectedRvItem = ZTextViewItemRendererData(
                    ZTextViewItemData(
                        textData = ZTextData.createFromTextData(
                            type = 43,
                            textData = fragment.selectedContainer?.selectedFilterSectionConfig?.title,
                            color = R.color.sushi_grey_500
                        ),
                        layoutConfigData = LayoutConfigData(
                            marginTop = R.dimen.sushi_spacing_loose,
                            marginStart = R.dimen.sushi_spacing_page_side,
                            marginEnd = R.dimen.dimen_15
                        )
                    )
                )

                fragment.paramDataAdapter.addItem(0, selectedRvItem)

                fragment.paramDataAdapter.addItem(
                    1, FilterCheckBoxItemRenderer.Data(item)
                )
            } else {
                // Example: with the title at 0 and selected items at 1 and 2, foundIndex is 2 and
                // the new item lands at 3.
                fragment.paramDataAdapter.addItem(
                    foundIndex + 1, FilterCheckBoxItemRenderer.Data(item)
                )
            }
        }
    }
    
    override fun onItemRemoved(item: FilterObject.FilterItem) {
        if (fragment.hasSelectedSection()) {
            val items = fragment.paramDataAdapter.items
            // This matches only the copy inside the SELECTED group, comparing keys while ignoring
            // case.
            val index = items.indexOfFirst { data ->
                data is FilterCheckBoxItemRenderer.Data &&
                        data.paramData?.filterDisplayType == FilterObject.FilterDisplayType.SELECTED &&
                        item.key.equals(data.paramData?.key, true)
            }

            if (index != -1) {
                fragment.paramDataAdapter.removeItem(index)
                // A null controller yields null here, so in that case the title row is never
                // removed.
                val selectedFiltersCount = fragment.filterController?.getAppliedFilterCount(
                    fragment.selectedContainer?.modelID ?: fragment.selectedModelId
                )
                // The section title sits at index 0 once no filter is left selected
                if (selectedFiltersCount == 0 && fragment.paramDataAdapter.items.size > 0) {
                    fragment.paramDataAdapter.removeItem(0)
                }
            }
        }
    }
}
