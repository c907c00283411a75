package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data

/** The interaction a type-2 snippet header is given by its screen. */
interface SnippetHeaderType2Interaction {
    /** The header's right button was tapped; data is the header's bound data. */
    fun onHeaderType2RightButtonClicked(data: SnippetHeaderType2Data?)
}
