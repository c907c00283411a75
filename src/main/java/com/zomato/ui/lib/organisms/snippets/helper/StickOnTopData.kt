package com.zomato.ui.lib.organisms.snippets.helper

/** List data that may ask to stay pinned at the top of the list while it scrolls. */
interface StickOnTopData {
    val shouldStickOnTop: Boolean?
}
