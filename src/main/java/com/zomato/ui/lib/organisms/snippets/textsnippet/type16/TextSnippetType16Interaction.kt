package com.zomato.ui.lib.organisms.snippets.textsnippet.type16

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Callback of [TextSnippetType16View]: the snippet was tapped, with its click action. */
interface TextSnippetType16Interaction {
    fun onTextSnippetType16Clicked(data: ActionItemData?)
}
