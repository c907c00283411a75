package com.zomato.ui.lib.organisms.snippets.interactions

import com.zomato.ui.lib.utils.rv.data.TitleRvData

/** Taps on a title row: a plain deeplink to open, or an interaction of the row's button. */
interface TitleButtonListener {
    fun fireDeeplink(deeplink: String?)

    fun onSnippetInteraction(interaction: SnippetInteraction)

    /** The button of a revamped title was tapped; data is the title's bound data. */
    fun titleButtonClicked(data: TitleRvData) {}
}
