package com.zomato.ui.lib.organisms.snippets.ticker.type2

/** Callback of [TickerSnippetType2View]: its button was tapped, with the data bound at that time. */
interface TickerType2Listener {
    fun onTickerType2ButtonTapped(data: ZTickerSnippetType2Data?)
}
