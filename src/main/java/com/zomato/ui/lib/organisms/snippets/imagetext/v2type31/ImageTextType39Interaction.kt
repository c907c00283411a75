package com.zomato.ui.lib.organisms.snippets.imagetext.v2type31

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A tap on a v2 type 39 snippet: its action and data. */
interface ImageTextType39Interaction {
    fun onCtaCLicked(action: ActionItemData?, data: V2ImageTextSnippetDataType39?)
}
