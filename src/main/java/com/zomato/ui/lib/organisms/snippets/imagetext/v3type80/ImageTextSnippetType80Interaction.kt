package com.zomato.ui.lib.organisms.snippets.imagetext.v3type80

/** A tap on a v3 type 80 snippet, reported with the snippet's data. */
interface ImageTextSnippetType80Interaction {
    fun onV3ImageTextSnippetType80Click(type: ZV3ImageTextSnippetDataType80?)
}
