package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on a v3 type 13 snippet and on its button, each with the action tapped. */
interface ImageTextSnippetInteraction {
    fun onZV3ImageTextSnippetType13ButtonClick(action: ActionItemData?)

    fun onZV3ImageTextSnippetType13Click(action: ActionItemData?)
}
