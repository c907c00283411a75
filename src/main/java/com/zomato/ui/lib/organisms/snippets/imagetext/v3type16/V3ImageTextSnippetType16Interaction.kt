package com.zomato.ui.lib.organisms.snippets.imagetext.v3type16

/** Taps on the button of a v3 image-text type 16 snippet, reported with the snippet's data. */
interface V3ImageTextSnippetType16Interaction {
    fun onV3ImageTextSnippetType16ButtonClick(type: V3ImageTextSnippetDataType16?)
}
