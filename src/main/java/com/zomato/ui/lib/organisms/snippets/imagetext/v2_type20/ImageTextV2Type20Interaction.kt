package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20

import android.view.View

/** Taps on the v2 type 20 snippet, reported to the screen that shows it. */
interface ImageTextV2Type20Interaction {
    /** The snippet was tapped; [view] is the tapped snippet. */
    fun onZV2ImageTextSnippetType20Clicked(view: View, data: V2ImageTextSnippetDataType20?)

    /** The snippet's copy icon was tapped. */
    fun onZV2ImageTextSnippetType20CopyIconClicked(data: V2ImageTextSnippetDataType20?)
}
