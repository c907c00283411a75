package com.zomato.ui.lib.organisms.snippets.textsnippet

import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

/** Taps on a [TextSnippetType3] and on its right icon; the right-icon callback follows the icon's api call. */
interface TextSnippetType3Interaction {
    fun onTextSnippetType3RightIconClick(rightData: ActionItemData?, callback: ActionCallback?)

    fun onTextSnippetType3Click(data: TextSnippetType3Data?)
}
