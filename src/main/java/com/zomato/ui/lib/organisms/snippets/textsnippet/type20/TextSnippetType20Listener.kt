package com.zomato.ui.lib.organisms.snippets.textsnippet.type20

/** Taps on a [TextSnippetType20Snippet], with its data. */
interface TextSnippetType20Listener {
    fun onTextSnippetType20Clicked(data: TextSnippetType20Data?)
}
