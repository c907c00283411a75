package com.zomato.ui.lib.organisms.snippets.imagetext.v2type59

/** Taps on a type-59 snippet: the whole snippet, its right button, or one of its two right icons. */
interface ImageTextType59Listener {
    fun onV2ImageTextSnippetDataType59Clicked(item: V2ImageTextSnippetDataType59?)

    fun onV2ImageTextSnippetDataType59RightButtonClicked(item: V2ImageTextSnippetDataType59?)

    fun onV2ImageTextSnippetDataType59RightIcon1Clicked(item: V2ImageTextSnippetDataType59?)

    fun onV2ImageTextSnippetDataType59RightIcon2Clicked(item: V2ImageTextSnippetDataType59?)
}
