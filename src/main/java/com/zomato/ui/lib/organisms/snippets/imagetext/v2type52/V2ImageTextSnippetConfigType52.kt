package com.zomato.ui.lib.organisms.snippets.imagetext.v2type52

/** A tap on a v2 type 52 snippet. */
interface V2ImageTextSnippetConfigType52 {
    fun onV2ImageTextSnippetType52Clicked(data: V2ImageTextSnippetDataType52?)
}
