package com.zomato.ui.lib.organisms.snippets.textsnippet.type21

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on a [TextSnippetType21Snippet], with its click action. */
interface TextSnippetType21Listener {
    fun onTextSnippetType21Clicked(clickAction: ActionItemData?)
}
