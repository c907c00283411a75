package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A tap on the button of a v3 type 13 snippet, with the button's action. */
interface ImageTextSnippetInteraction {
    fun onZV3ImageTextSnippetType13ButtonClick(action: ActionItemData?)
}
