package com.zomato.ui.lib.organisms.snippets.textsnippet

import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on the right icon of a [TextSnippetType3]; the callback follows the icon's api call. */
interface TextSnippetType3Interaction {
    fun onTextSnippetType3RightIconClick(rightData: ActionItemData?, callback: ActionCallback?)
}
