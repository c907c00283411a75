package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on the snippets of this package, reported to the screen that shows them. */
interface ImageTextInteraction {
    fun onImageTextType9V2Click(type: V2ImageTextSnippetDataType9?) {}

    fun onBottomButtonClicked(action: ActionItemData?, clickActionType: String?, data: V2ImageTextSnippetDataType9?) {}

    fun onCheckBoxToggled(action: ActionItemData?, clickActionType: String?, data: V2ImageTextSnippetDataType9?, isChecked: Boolean?) {}
}
