package com.zomato.ui.lib.organisms.snippets.imagetext.v3type15

/** Taps on a v3 image-text type 15 snippet, reported with its data. */
interface V3ImageTextSnippetType15Interaction {
    fun onV3ImageTextSnippetType15Click(type: V3ImageTextSnippetDataType15?)
}
