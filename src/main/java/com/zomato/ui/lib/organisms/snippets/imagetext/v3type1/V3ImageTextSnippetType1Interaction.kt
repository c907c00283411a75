package com.zomato.ui.lib.organisms.snippets.imagetext.v3type1

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.utils.ActionItemCallback

/**
 * Taps on a v3 type 1 snippet: the row and the footer button arrive as onActionItemClicked with
 * their click action, the top-right button as onButtonClicked with its whole button data.
 */
interface V3ImageTextSnippetType1Interaction : ActionItemCallback {
    fun onButtonClicked(buttonData: ButtonData)
}
