package com.zomato.ui.lib.organisms.snippets.media

/** A media snippet as the list knows it: its server id and its media type. */
interface MediaSnippetContract {
    val id: String?
    val type: String?
}
