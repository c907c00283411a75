package com.zomato.ui.lib.organisms.snippets.helper

/** A snippet's data that may ask to stay pinned at the top of its list. */
interface StickOnTopSnippet {
    val shouldStickOnTop: Boolean?
}
