package com.zomato.ui.lib.organisms.snippets.imagetext.v2type45

/** Told when a v2 type 45 snippet is tapped. */
interface ImageTextType45Listener {
    fun onZV2ImageTextSnippetType45Clicked(data: V2ImageTextSnippetDataType45?)
}
