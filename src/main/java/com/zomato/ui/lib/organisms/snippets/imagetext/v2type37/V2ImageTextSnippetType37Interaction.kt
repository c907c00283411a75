package com.zomato.ui.lib.organisms.snippets.imagetext.v2type37

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on a v2 type 37 snippet and on its right button. */
interface V2ImageTextSnippetType37Interaction {
    fun onV2ImageTextSnippetType37SnippetClicked(data: ActionItemData?)

    fun onV2ImageTextSnippetType37RightButtonClicked(data: V2ImageTextSnippetDataType37?, actionItemData: ActionItemData?)
}
