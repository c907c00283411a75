/*
 * Handles a radio choice in a dropdown popup. It clears every item's selection flag and marks the
 * item at the checked index. It then closes the popup, copies that item's title onto the snippet's
 * right-button data, and re-applies that data to the button.
 */
package com.zomato.ui.lib.data.connectingLink

import android.widget.PopupWindow

import com.zomato.sushilib.molecules.inputfields.SushiRadioGroup
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3

import ticketnew.android.ui.R

class ConnectingLinkType1RadioSelectionListener(
    @JvmField val dropdownObject: ConnectingLinkType1RadioDropdownObject,
    @JvmField val popupWindow: PopupWindow,
    @JvmField val snippetView: ConnectingLinkSnippetType1View
) : SushiRadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: SushiRadioGroup, index: Int, isChecked: Boolean) {
        // Clearing all flags first leaves at most one item selected. If no item is found for the
        // index, none stays selected and the button text becomes null.
        dropdownObject.items?.forEach { x -> x.isSelected = false }
        val selectedItem = ViewUtils3.getItemOrNull(index, dropdownObject.items)
        selectedItem?.isSelected = true
        popupWindow.dismiss()
        snippetView.snippetData?.rightButtonData?.text = selectedItem?.titleData?.text
        val rightButtonCompoundPadding = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_nano, snippetView.context)
        snippetView.rightButton.apply {
            compoundDrawablePadding = rightButtonCompoundPadding
            // The title is written into the shared rightButtonData before applyButtonData, so the
            // rebuilt button shows the new choice.
            applyButtonData(snippetView.snippetData?.rightButtonData)
        }
    }
}
