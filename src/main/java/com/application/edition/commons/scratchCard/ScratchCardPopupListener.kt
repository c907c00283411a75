/*
 * Reacts to the scratch card popup's buttons: the primary action asks the view model for scratch
 * card snippet data again, while the secondary action and close do nothing.
 */
package com.application.edition.commons.scratchCard

import com.application.zomato.eduikit.popup.type1.PopupType1Interaction
import com.zomato.ui.atomiclib.data.action.ActionItemData

class ScratchCardPopupListener(private val fragment: ScratchCardFragment) : PopupType1Interaction {
    override fun onPrimaryAction(actionItemData: ActionItemData?) {
        fragment.viewModel.getScratchCardSnippetData()
    }

    override fun onSecondaryAction(actionItemData: ActionItemData?) {
    }

    override fun onClose() {
    }
}
