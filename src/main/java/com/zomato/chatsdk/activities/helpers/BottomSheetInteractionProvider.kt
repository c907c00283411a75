/*
 * Gives empty implementations of the radio button and item selection callbacks, so subclasses
 * override only the ones they need. The button-click handler and the selection-allowed check are
 * final and cannot be changed by subclasses.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data
import com.zomato.chatsdk.chatuikit.snippets.ItemSelectionV2View
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.snippets.radiobutton.type3.RadioButton3View

open class BottomSheetInteractionProvider : RadioButton3View.RadioButton3Callback, ItemSelectionV2View.Interaction {

    final override fun onRadioButtonSnippet3ButtonClicked(data: ZRadioButton3Data?) {}

    override fun onRadioButtonSnippet3SelectedChanged(data: ZRadioButton3Data?) {}

    override fun onItemSelectionUpdated(data: ItemSelectionV2Data) {}

    override fun onItemSelected(data: ItemSelectionV2Data, source: String?, triggerEvent: String?, interactionType: String?) {}

    override fun onItemUnselected(data: ItemSelectionV2Data, source: String?, triggerEvent: String?, interactionType: String?) {}

    /**
     * This always returns true, so every new radio selection is accepted whatever isSelected
     * holds.
     */
    final override fun isRadioButtonSnippet3NewSelectedValueAllowed(isSelected: Boolean): Boolean {
        return true
    }
}
