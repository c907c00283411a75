/*
 * Reacts to an entry being chosen in a selection group: it marks only that entry of the dropdown
 * data as selected, shows its title on the dropdown view, reports the dropdown data to the view's
 * interaction and dismisses the view's popup.
 */
package com.application.zomato.eduikit.filters.type2

import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.sushilib.molecules.inputfields.SelectionGroup
import com.zomato.ui.atomiclib.utils.ViewUtils3

class EdDropdownSelectionListener(
    private val dropdownView: EdFilterDropdownView, private val dropdownData: EdDropdownData
) : (SelectionGroup, Int, Boolean) -> Unit {
    override fun invoke(group: SelectionGroup, position: Int, isSelected: Boolean) {
        // Deselection events are ignored, so unchecking an entry leaves the flags, title and popup
        // as they were.
        if (isSelected) {
            dropdownView.apply {
                dropdownData.dropdownItemsData?.forEachIndexed { index, it ->
                    it.isSelected = index == position
                }
                AtomicViewBinder.setTextData(titleView, (ViewUtils3.getSafely(position, dropdownData.dropdownItemsData) as EdDropdownItemData?)?.titleData)
                interaction?.onDropdownItemSelected(dropdownData)
                popupWindow?.dismiss()
            }
        }
    }
}
