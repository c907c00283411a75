package com.zomato.ui.lib.organisms.snippets.imagetext.type5

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A tap on a type 5 snippet that has an action. */
interface ImageTextType5Interaction {
    fun onClick(action: ActionItemData)

    fun onImageTextType5Click(data: ImageTextSnippetDataType5?)
}
