package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Taps on a section header: its right button, or the header itself with its click action.
 */
interface SnippetHeaderMarker {
    fun onSnippetHeaderActionClicked(buttonData: ButtonData)

    fun onSnippetHeaderActionClicked(actionItemData: ActionItemData)
}
