package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on the snippets of this package, reported to the screen that shows them. */
interface ImageTextInteraction {
    fun onActionItemClick(item: ActionItemData?)

    /** The snippet's checkbox was ticked or cleared; [actionItemData] is the checkbox's click action. */
    fun onCheckboxStateChanged(actionItemData: ActionItemData?)

    fun onImageTextType15V2RightActionClick(data: V2ImageTextSnippetDataType15?)
}
