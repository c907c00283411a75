package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** What the host hears from a v4 type 6 snippet: taps and long presses on the row, its button and its right button. */
interface ImageTextInteraction {
    fun onImageTextItemClicked(actionItemData: ActionItemData?, data: ZV4ImageTextSnippetDataType6?, view: View)
    fun onImageTextItemLongPress(actionItemData: ActionItemData?, data: ZV4ImageTextSnippetDataType6?, view: View)
    fun onRightButtonClicked(actionItemData: ActionItemData?, data: ZV4ImageTextSnippetDataType6?, view: View)
    fun onRightButtonLongPressed(actionItemData: ActionItemData?, data: ZV4ImageTextSnippetDataType6?, view: View)
}
