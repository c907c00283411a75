package com.zomato.ui.lib.organisms.snippets.textsnippet.type13

/** Callback of [TextSnippetType13View]: the row was tapped, with the data it shows. */
interface TextSnippetType13Interaction {
    fun onTextSnippetType13Clicked(data: TextSnippetType13Data?)
}
