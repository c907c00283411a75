package com.zomato.ui.lib.organisms.snippets.imagetext.v2type64

/** Taps on the v2 type 64 snippet, reported to the screen that shows it. */
interface V2ImageTextSnippetType64Interaction {
    fun onV2ImageTextSnippetType64Clicked(data: V2ImageTextSnippetType64Data?)
}
