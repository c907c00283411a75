package com.zomato.ui.lib.organisms.snippets.imagetext.v2type29

/** Told when a v2 type 29 snippet item is tapped. */
interface V2ImageTextSnippetType29Listener {
    fun onV2Type29ItemClicked(data: V2ImageTextSnippetDataType29?)
}
