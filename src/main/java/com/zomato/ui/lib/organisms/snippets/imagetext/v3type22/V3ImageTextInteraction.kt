package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on a v3 type 24 snippet, its buttons and its bottom button. */
interface V3ImageTextInteraction {
    fun onV3ImageTextSnippetType24Click(type: V3ImageTextSnippetDataType24?)

    fun onV3ImageTextSnippetType24RightButtonClick(type: V3ImageTextSnippetDataType24?)

    fun onV3ImageTextSnippetType24LeftButtonClick(type: V3ImageTextSnippetDataType24?)

    fun onV3ImageTextSnippetType24BottomButtonClick(data: ActionItemData?)
}
