package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1

/** A tap on a v2 type 1 snippet. */
interface ImageTextV2Type1Listener {
    fun onV2ImageTextSnippetType1Clicked(data: V2ImageTextSnippetDataType1?)

    fun onImageTextType1V2Click(data: V2ImageTextSnippetDataType1?)
}
