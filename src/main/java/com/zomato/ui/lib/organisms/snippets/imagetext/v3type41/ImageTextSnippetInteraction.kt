package com.zomato.ui.lib.organisms.snippets.imagetext.v3type41

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps and long presses on a v3 type 41 snippet and on its parts that carry their own action. */
interface ImageTextSnippetInteraction {
    fun handleClicks(action: ActionItemData?)

    fun onSnippetClicked(data: V3ImageTextSnippetDataType41)

    fun onSnippetLongPressed(data: V3ImageTextSnippetDataType41)

    fun onV3ImageTextSnippetType41Click(type: V3ImageTextSnippetDataType41?)
}
