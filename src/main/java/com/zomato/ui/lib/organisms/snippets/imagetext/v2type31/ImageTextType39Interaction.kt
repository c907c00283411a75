package com.zomato.ui.lib.organisms.snippets.imagetext.v2type31

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData

/** A tap on a v2 type 39 snippet: its action and data. */
interface ImageTextType39Interaction {
    fun onCtaCLicked(action: ActionItemData?, data: V2ImageTextSnippetDataType39?)

    /** A tap on the button with the progress loader. */
    fun onV2Snippet39ButtonClicked(type: V2ImageTextSnippetDataType39?)

    /** A tap on the vote toggle; the Boolean result is passed to onResultArrived. */
    fun onV2SnippetType39VoteButtonClick(voteData: ToggleButtonData?, onResultArrived: (Boolean) -> Unit)
}
