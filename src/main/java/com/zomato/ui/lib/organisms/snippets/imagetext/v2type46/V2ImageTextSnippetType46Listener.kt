package com.zomato.ui.lib.organisms.snippets.imagetext.v2type46

/** Told when a v2 type 46 snippet is tapped. */
interface V2ImageTextSnippetType46Listener {
    fun onV2ImageTextSnippetType46Clicked(data: V2ImageTextSnippetDataType46?)
}
