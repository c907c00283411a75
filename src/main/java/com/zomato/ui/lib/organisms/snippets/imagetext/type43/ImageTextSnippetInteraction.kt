package com.zomato.ui.lib.organisms.snippets.imagetext.type43

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Taps on the type-43 image-text snippet: its button, when the button has its own click action,
 * or else the snippet itself.
 */
interface ImageTextSnippetInteraction {
    fun onImageTextType43ButtonClick(buttonData: ButtonData?, data: ImageTextSnippetDataType43?)

    fun onImageTextType43Click(actionItemData: ActionItemData?, data: ImageTextSnippetDataType43?)
}
