package com.zomato.ui.lib.organisms.snippets.interactions

/** Taps on a title row: a plain deeplink to open, or an interaction of the row's button. */
interface TitleButtonListener {
    fun fireDeeplink(deeplink: String?)

    fun onSnippetInteraction(interaction: SnippetInteraction)
}
