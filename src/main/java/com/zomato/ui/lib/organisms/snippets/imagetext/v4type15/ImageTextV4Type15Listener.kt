package com.zomato.ui.lib.organisms.snippets.imagetext.v4type15

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A tap on a v4 type 15 snippet or on one of its tags. */
interface ImageTextV4Type15Listener {
    fun onItemClicked(data: V4ImageTextSnippetDataType15?)
    fun onV4ImageTextSnippetType15BottomButtonClick(actionItemData: ActionItemData?)
    fun onV4ImageTextSnippetType15BottomTagClick(actionItemData: ActionItemData?)
    fun onV4ImageTextSnippetType15Click(actionItemData: ActionItemData?)
}
