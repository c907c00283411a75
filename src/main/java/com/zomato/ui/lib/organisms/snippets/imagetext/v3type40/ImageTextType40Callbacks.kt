package com.zomato.ui.lib.organisms.snippets.imagetext.v3type40

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on a v3 type 40 snippet and its containers. */
interface ImageTextType40Callbacks {
    fun onContainerClick(index: Float, action: ActionItemData?)

    fun onV3ImageTextSnippetType40Click(action: ActionItemData?)
}
